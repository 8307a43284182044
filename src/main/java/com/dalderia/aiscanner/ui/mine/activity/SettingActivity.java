/*
 * Settings screen whose one action is feedback. The submit button sends the content and contact
 * text through MineViewModel, and the feedback-sent event shows a toast and empties both fields.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.databinding.ActivitySettingBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.mine.MineViewModel;

import utils.ToastUtils;

/**
 * 设置页面
 */
public class SettingActivity extends BaseMVVMActivity<ActivitySettingBinding, MineViewModel> {

    @Override
    public ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setText("设置");
    }

    @Override
    public void initListener() {
        super.initListener();
        // 提交反馈
        binding.feedbackSubmit.setOnClickListener(this::onSubmitFeedback);
    }

    @Override
    public void observeViewModel() {
        // 反馈提交成功后清空表单
        viewModel.getFeedbackSentEvent().observe(this, v -> {
            // The fields are cleared only from this event, so typed text stays until a submit is
            // reported sent.
            ToastUtils.showToast(getString(R.string.feedback_sent));
            binding.feedbackContent.setText("");
            binding.feedbackContact.setText("");
        });
    }

    @Override
    public void initData() {

    }

    private void onSubmitFeedback(View view) {
        // The view model enables the button again when the server answers.
        binding.feedbackSubmit.setEnabled(false);
        // Both texts go as typed and untrimmed; this screen does no checking of its own, even for
        // empty content.
        viewModel.submitFeedback(this, binding.feedbackSubmit, binding.feedbackContent.getText().toString(), binding.feedbackContact.getText().toString());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }
}
