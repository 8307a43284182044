/*
 * Screen that hosts a protractor view and opens it as soon as the view is set up. The measure
 * button switches the protractor between open and closed and relabels itself each time. The title
 * bar's right view shows a tip dialog. The view model and its data are not used yet. The
 * protractor view is destroyed once the activity is destroyed.
 */
package com.dalderia.aiscanner.ui.protractor;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.databinding.ActivityProtractorBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;

import utils.DialogUtils;

public class ProtractorActivity extends BaseMVVMActivity<ActivityProtractorBinding, ProtractorViewModel> {
    @Override
    public void observeViewModel() {

    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The protractor starts open, so the first press of the measure button takes the close
        // branch of toggleMeasure.
        binding.protractorView.open();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.titleBar.getRightCustomView().setOnClickListener(this::showProtractorTip);
        binding.measureButton.setOnClickListener(this::toggleMeasure);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the protractor view is released after the base class
        // has finished its own teardown.
        binding.protractorView.destroy();
    }

    @Override
    public ActivityProtractorBinding createBinding() {
        return ActivityProtractorBinding.inflate(getLayoutInflater());
    }


    private void showProtractorTip(View v) {
        // The dialog's confirm button is its only dismiss handler set here.
        Dialog dialog = DialogUtils.showDialog(this, R.layout.dialog_protractor_tip, 0.8f, 0f, Gravity.CENTER);
        dialog.findViewById(R.id.confirm_button).setOnClickListener(view -> dialog.dismiss());
    }


    /**
     * isOpened decides the action. Closing sets the label to "重新测量" (measure again). Opening sets
     * it to "确定" (confirm).
     */
    private void toggleMeasure(View v) {
        if (binding.protractorView.isOpened()) {
            binding.protractorView.close();
            binding.measureButton.setText("重新测量");
        } else {
            binding.protractorView.open();
            binding.measureButton.setText("确定");
        }
    }

}
