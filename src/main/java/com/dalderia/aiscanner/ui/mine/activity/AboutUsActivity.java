package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityMinePageBinding;

/**
 * 关于我们页面
 */
public class AboutUsActivity extends BaseActivity<ActivityMinePageBinding> {

    @Override
    public ActivityMinePageBinding createBinding() {
        return ActivityMinePageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setText("关于我们");
    }

    @Override
    public void initData() {

    }
}
