package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityMinePageBinding;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<ActivityMinePageBinding> {

    @Override
    public ActivityMinePageBinding createBinding() {
        return ActivityMinePageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setText("设置");
    }

    @Override
    public void initData() {

    }
}
