package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityMinePageBinding;

/**
 * 绑定手机号页面
 */
public class BindPhoneActivity extends BaseActivity<ActivityMinePageBinding> {

    @Override
    public ActivityMinePageBinding createBinding() {
        return ActivityMinePageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setText("绑定手机号");
    }

    @Override
    public void initData() {

    }
}
