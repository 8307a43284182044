/*
 * Lets the user rotate and optionally crop a picture before recognition, then passes it on. The
 * RecognitionBean comes from the "recognition" binder extra, read in initView. initData finishes
 * the screen if that bean is missing. The cut-out button toggles the crop overlay. Confirm either
 * crops asynchronously, finishing in onCropComplete, or forwards the current bitmap straight away.
 * Text-recognition beans go to RecognitionResultActivity and every other type to
 * LandMarkIdentifyActivity.
 */
package com.dalderia.aiscanner.ui.landmark;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.common.IdentifyType;
import com.canhub.cropper.CropImageView;
import com.dalderia.aiscanner.databinding.ActivityLandMarkCutBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.bean.RecognitionBean;
import com.dalderia.aiscanner.ui.result.RecognitionResultActivity;

import presenter.CameraPresenter;

public class LandMarkCutActivity extends BaseMVVMActivity<ActivityLandMarkCutBinding, LandMarkViewModel> implements View.OnClickListener {

    /**
     * Starts as the bean's bitmap and is replaced by the cropped image once a crop completes.
     */
    public Bitmap croppedBitmap;
    public RecognitionBean recognitionBean;
    public CameraPresenter clickHandler;
    /**
     * Confirm crops only while this is true.
     */
    public boolean cropOverlayOn = false;

    /**
     * Runs when croppedImageAsync finishes. It takes the image from getCroppedImage rather than
     * from result, stores it in the view and the bean, forwards the bean, then finishes so back
     * does not return to the cropper.
     */
    private void onCropComplete(CropImageView view, CropImageView.CropResult result) {
        croppedBitmap = binding.cropImageView.getCroppedImage();
        binding.cropImageView.setImageBitmap(croppedBitmap);
        recognitionBean.setBitmap(croppedBitmap);
        Bundle bundle = new Bundle();
        bundle.putBinder("recognition", recognitionBean);
        if (recognitionBean.getType() == IdentifyType.TextRecognition.getKey()) {
            startActivity(RecognitionResultActivity.class,bundle);
        } else {
            startActivity(LandMarkIdentifyActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void initData() {
        if (recognitionBean == null) {
            finish();
            return;
        }
        croppedBitmap = recognitionBean.getBitmap();
        binding.cropImageView.setImageBitmap(croppedBitmap);
    }

    @Override
    public void initView() {
        clickHandler = new CameraPresenter(this);
        recognitionBean = (RecognitionBean) getIntent().getExtras().getBinder("recognition");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.cutOutButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(clickHandler);
        binding.confirmButton.setOnClickListener(clickHandler);
        binding.rotateButton.setOnClickListener(clickHandler);
        binding.cropImageView.setOnCropImageCompleteListener(this::onCropComplete);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.rotateButton) {
            // Each tap adds 90 degrees, so four taps bring the image back to where it started.
            binding.cropImageView.rotateImage(90);
        } else if (v == binding.backButton) {
            finish();
        } else if (v == binding.cutOutButton) {
            cropOverlayOn = !cropOverlayOn;
            binding.cutOutIcon.setImageResource(cropOverlayOn ? R.drawable.icon_land_cut_out_open : R.drawable.icon_land_cut_out);
            binding.cutOutText.setTextColor(Color.parseColor(cropOverlayOn ? "#0AC0A9" : "#000000"));
            binding.cropImageView.setShowCropOverlay(cropOverlayOn);
        } else if (v == binding.confirmButton) {
            if (cropOverlayOn) {
                // Crops to JPEG at quality 90 with RESIZE_INSIDE and no output URI; the crop view
                // then calls onCropComplete.
                binding.cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
            } else {
                // This path forwards croppedBitmap unchanged and does not call finish, so this
                // screen stays beneath the next one.
                recognitionBean.setBitmap(croppedBitmap);
                Bundle bundle = new Bundle();
                bundle.putBinder("recognition", recognitionBean);
                if (recognitionBean.getType() == IdentifyType.TextRecognition.getKey()) {
                    startActivity(RecognitionResultActivity.class,bundle);
                } else {
                    startActivity(LandMarkIdentifyActivity.class, bundle);
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.cropImageView.clearImage();
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityLandMarkCutBinding createBinding() {
        return ActivityLandMarkCutBinding.inflate(getLayoutInflater());
    }
}
