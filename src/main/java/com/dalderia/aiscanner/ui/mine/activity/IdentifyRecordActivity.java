/*
 * Record screen that reuses the shared mine-page layout. It titles the page and gives the list a
 * vertical LinearLayoutManager and an IdentifyRecordAdapter; initData loads nothing, so the list
 * shows whatever the adapter starts with.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityMinePageBinding;
import com.dalderia.aiscanner.ui.mine.adapter.IdentifyRecordAdapter;

/**
 * 识别记录页面
 */
public class IdentifyRecordActivity extends BaseActivity<ActivityMinePageBinding> {
    @Override
    public ActivityMinePageBinding createBinding() {
        return ActivityMinePageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setText("识别记录");
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new IdentifyRecordAdapter());
    }

    @Override
    public void initData() {

    }
}
