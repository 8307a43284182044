/*
 * Shows the result of recognizing an image. initView shows a loading indicator and reads the
 * RecognitionBean from the intent, and initData sets the title and image and starts recognition in
 * the view model. When a result is posted, the observer hides the loading indicator and shows
 * either the text or the empty view. onClick handles copying and saving.
 */
package com.dalderia.aiscanner.ui.result;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.ActivityRecognitionResultBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.bean.RecognitionBean;

import presenter.CameraPresenter;
import utils.ClipboardUtils;

public class RecognitionResultActivity extends BaseMVVMActivity<ActivityRecognitionResultBinding, ResultViewModel> implements View.OnClickListener {

    /**
     * Null until initView reads it from the intent extras.
     */
    public RecognitionBean recognitionBean;

    @Override
    public void initData() {
        // Without a bean there is nothing to show or recognize, so the activity closes before any
        // field is read.
        if (recognitionBean == null) {
            finish();
            return;
        }
        binding.titleBar.getCenterTextView().setText(recognitionBean.getTypeName());
        binding.resultImage.setImageBitmap(recognitionBean.getBitmap());
        // Passes this activity as the context the view model uses to save the bitmap to a file.
        viewModel.recognizeBitmap(this, recognitionBean.getBitmap());
    }

    @Override
    public void initView() {
        showLoading("正在扫描识别");
        // The launching intent must carry a binder under "recognition" that is a RecognitionBean,
        // otherwise the cast fails.
        recognitionBean = (RecognitionBean) getIntent().getExtras().getBinder("recognition");
        // Each button gets its own new CameraPresenter as its click listener.
        binding.copyButton.setOnClickListener(new CameraPresenter(this));
        binding.saveButton.setOnClickListener(new CameraPresenter(this));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.copyButton) {
            // Only text recognition results copy text, and empty text is never copied.
            if (recognitionBean.getType() == IdentifyType.TextRecognition.getKey()) {
                String result = binding.resultText.getText().toString();
                if (!TextUtils.isEmpty(result)) {
                    ClipboardUtils.copyText(result);
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (view == binding.saveButton) {
            switch (recognitionBean.getType()) {
                case 1:
                    break;
            }
            // The save toast appears after the switch for every result type.
            Toast.makeText(this,"保存结果成功",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void observeViewModel() {
        // The observer is tied to this activity's lifecycle and runs for both success and error
        // results.
        viewModel.getResultLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Loading is dismissed before either branch runs, so it also closes when
                // recognition fails.
                dismissLoading();
                // A null result, sent on error, or an empty one shows the empty view instead of
                // the recognized text.
                if (!TextUtils.isEmpty(s)) {
                    binding.resultText.setText(s);
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Uses the factory shared across the application to build the ResultViewModel.
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityRecognitionResultBinding createBinding() {
        return ActivityRecognitionResultBinding.inflate(getLayoutInflater());
    }
}
