/*
 * Purchase-record screen that reuses the shared mine-page layout and only sets its title; its list
 * gets no layout manager or adapter, and initData loads nothing.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityMinePageBinding;

/**
 * 会员购买记录页面
 */
public class VipHistoryActivity extends BaseActivity<ActivityMinePageBinding> {

    @Override
    public ActivityMinePageBinding createBinding() {
        return ActivityMinePageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setText("购买记录");
    }

    @Override
    public void initData() {

    }
}
