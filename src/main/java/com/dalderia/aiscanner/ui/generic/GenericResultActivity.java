/*
 * Shows the image chosen on the previous screen and the list of recognition results for it.
 * initData sets the title and image from the bean, then asks GenericViewModel for a recognition,
 * with the bean's type mapped to a request category. Results arrive through the LiveData observed
 * in observeViewModel and fill the adapter. Retake starts the camera screen again with the same
 * type and closes this one.
 */
package com.dalderia.aiscanner.ui.generic;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.databinding.ActivityGenericRecogniResultBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.camera.bean.RecognitionBean;
import com.dalderia.aiscanner.ui.generic.adapter.GenericResultAdapter;
import com.dalderia.aiscanner.ui.generic.bean.GenericResultBean;

import java.util.List;

import presenter.CameraPresenter;

import utils.RecognitionTypeMapper;
import utils.ToastUtils;

public class GenericResultActivity extends BaseMVVMActivity<ActivityGenericRecogniResultBinding, GenericViewModel> implements View.OnClickListener {


    /**
     * Read from the "recognition" binder extra; null makes initData close the screen.
     */
    public RecognitionBean recognition;
    public GenericResultAdapter adapter;

    @Override
    public void initView() {
        recognition = (RecognitionBean) getIntent().getExtras().getBinder("recognition");
        adapter = new GenericResultAdapter();
        binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.resultRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.generi_empty_layout);
        // The empty layout stays hidden until the first result arrives, so the list does not look
        // empty while the request is still running.
        adapter.setUseEmpty(false);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        if (recognition == null) {
            finish();
            return;
        }
        binding.titleBar.getCenterTextView().setText(recognition.getTypeName());
        binding.resultImage.setImageBitmap(recognition.getBitmap());
        // The raw bitmap goes to the view model, which encodes it and shows its own loading
        // dialog.
        viewModel.requestRecognition(this, recognition.getBitmap(), RecognitionTypeMapper.toCategory(recognition.getType()));
    }

    @Override
    public ActivityGenericRecogniResultBinding createBinding() {
        return ActivityGenericRecogniResultBinding.inflate(getLayoutInflater());
    }


    public CameraPresenter clickListener;

    @Override
    public void initListener() {
        super.initListener();
        clickListener = new CameraPresenter(this);
        binding.retakeBtn.setOnClickListener(clickListener);
        binding.saveBtn.setOnClickListener(clickListener);
    }

    @Override
    public void observeViewModel() {
        viewModel.getResultLiveData().observe(this, this::showResults);
    }

    private void showResults(List<GenericResultBean> list) {
        // The empty layout is enabled only now, so an empty list, or the null posted on failure,
        // shows it.
        adapter.setUseEmpty(true);
        adapter.setList(list);

    }

    @Override
    public void onClick(View view) {
        if (view == binding.retakeBtn) {
            Bundle bundle = new Bundle();
            // type_name and scan_type carry the current type, so the camera opens on the same kind
            // of scan.
            bundle.putString("type_name",recognition.getTypeName());
            bundle.putInt("scan_type",recognition.getType());
            startActivity(NormalCameraActivity.class,bundle);
            finish();
        } else if (view == binding.saveBtn) {
            ToastUtils.showToast("保存结果成功");
        }
    }
}
