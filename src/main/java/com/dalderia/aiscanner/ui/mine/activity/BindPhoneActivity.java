/*
 * Phone binding screen whose requests all go through MineViewModel. The bind button first sends
 * the phone number entered twice. When the view model signals that verification is needed, the
 * code box appears, the send-code button can ask for an SMS, and later bind presses send the phone
 * with the code instead. Either bind result stores the returned PersonInfo globally and closes the
 * screen.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.databinding.ActivityBindPhoneBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.mine.MineViewModel;

import utils.GlobalData;
import utils.ToastUtils;

/**
 * 绑定手机号页面
 */
public class BindPhoneActivity extends BaseMVVMActivity<ActivityBindPhoneBinding, MineViewModel> {

    @Override
    public ActivityBindPhoneBinding createBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setText("绑定手机号");
    }

    @Override
    public void initListener() {
        super.initListener();
        // 获取验证码
        binding.sendCodeButton.setOnClickListener(this::onSendCode);
        // 绑定
        binding.bindButton.setOnClickListener(this::onBind);
    }

    @Override
    public void observeViewModel() {
        // 服务器要求验证时显示验证码输入
        viewModel.getBindRequiredEvent().observe(this, v -> binding.codeContainer.setVisibility(View.VISIBLE));
        viewModel.getSmsSentEvent().observe(this, v -> ToastUtils.showToast(getString(R.string.bind_code_sent)));
        // 绑定成功
        viewModel.getBindResult().observe(this, this::onBound);
        // Both bind paths end in onBound, so a result from either the two-entry bind or the code
        // bind finishes the screen.
        viewModel.getPhoneBindResult().observe(this, this::onBound);
    }

    @Override
    public void initData() {

    }

    private void onSendCode(View view) {
        // Only a failed request enables the button again.
        binding.sendCodeButton.setEnabled(false);
        viewModel.requestSmsCode(this, binding.sendCodeButton, binding.phoneEdit.getText().toString());
    }

    private void onBind(View view) {
        // Disabled before the request, and passed to the view model along with it, in the same way
        // as the send-code button.
        binding.bindButton.setEnabled(false);
        // Once the code is asked for, the bind button sends it.
        if (binding.codeContainer.getVisibility() == View.VISIBLE) {
            viewModel.bindPhoneWithCode(this, binding.bindButton, binding.phoneEdit.getText().toString(), binding.codeEdit.getText().toString());
        } else {
            // The first path sends both phone entries as typed; this screen does not compare them
            // itself.
            viewModel.bindPhoneNumber(this, binding.bindButton, binding.phoneEdit.getText().toString(), binding.phoneAgainEdit.getText().toString());
        }
    }

    private void onBound(PersonInfo personInfo) {
        // Stored before finish, so later reads of GlobalData see the bound account.
        GlobalData.personInfo = personInfo;
        finish();
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }
}
