/*
 * About page that sets its title in code and opens WebBrowserActivity with an int extra that picks
 * which agreement to show.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import android.os.Bundle;

import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityAboutUsBinding;

/**
 * 关于我们页面
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    public ActivityAboutUsBinding createBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Set in code, so it replaces any title text the layout gives.
        binding.titleBar.getCenterTextView().setText("关于我们");
    }

    @Override
    public void initListener() {
        super.initListener();
        // 1 用户协议，2 隐私政策
        binding.userAgreement.setOnClickListener(v -> openAgreement(1));
        binding.privacyPolicy.setOnClickListener(v -> openAgreement(2));
    }

    @Override
    public void initData() {

    }

    /**
     * Wraps the code in a Bundle under the key agreement and starts WebBrowserActivity through the
     * base activity's startActivity overload that takes a Bundle.
     */
    private void openAgreement(int agreement) {
        Bundle bundle = new Bundle();
        bundle.putInt("agreement", agreement);
        startActivity(WebBrowserActivity.class, bundle);
    }
}
