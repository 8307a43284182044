/*
 * Shows the picture from a RecognitionBean and sends it for recognition once data is initialised.
 * initView reads the bean from the "recognition" binder extra, and initData finishes the screen if
 * it is missing. RecognitionTypeMapper maps the bean's type to the category string the ViewModel
 * sends. The result LiveData only drives the save button's visibility; the returned list itself is
 * not shown on this screen.
 */
package com.dalderia.aiscanner.ui.landmark;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.databinding.ActivityLandMarkDentifyBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.bean.RecognitionBean;
import com.dalderia.aiscanner.ui.generic.bean.GenericResultBean;

import java.util.List;

import presenter.CameraPresenter;

import utils.RecognitionTypeMapper;
import utils.ToastUtils;

public class LandMarkIdentifyActivity extends BaseMVVMActivity<ActivityLandMarkDentifyBinding, LandMarkViewModel> implements View.OnClickListener {

    public RecognitionBean recognitionBean;

    public CameraPresenter clickHandler;

    @Override
    public void initData() {
        if (recognitionBean == null) {
            finish();
            return;
        }
        binding.previewImage.setImageBitmap(recognitionBean.getBitmap());
        // The same bitmap is shown and sent. The ViewModel keeps a loading dialog on this
        // activity's context until the request ends.
        viewModel.requestRecognition(this, recognitionBean.getBitmap(), RecognitionTypeMapper.toCategory(recognitionBean.getType()));
    }


    @Override
    public void initListener() {
        super.initListener();
        clickHandler = new CameraPresenter(this);
        binding.saveButton.setOnClickListener(clickHandler);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.saveButton) {
            ToastUtils.showToast("图片保存成功", Gravity.BOTTOM, 0, 300, Toast.LENGTH_SHORT);
        }
    }

    private void showSaveButton(List<GenericResultBean> genericResultBeans) {
        // Any emitted value makes the button visible, including the null the ViewModel sets on
        // failure.
        binding.saveButton.setVisibility(View.VISIBLE);
    }


    @Override
    public void observeViewModel() {
        viewModel.getResultLiveData().observe(this, this::showSaveButton);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityLandMarkDentifyBinding createBinding() {
        return ActivityLandMarkDentifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        recognitionBean = (RecognitionBean) getIntent().getExtras().getBinder("recognition");
    }
}
