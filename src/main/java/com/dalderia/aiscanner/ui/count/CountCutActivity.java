/*
 * Reads a RecognitionBean from the launching Intent and shows its picture and type name in an
 * image view that can rotate and show a crop overlay. initView reads the bean, and initData fills
 * the views or closes the screen when the bean is absent. cropEnabled is the only state. The cut
 * button flips it, and it is mirrored in the cut icon, the text color and the overlay. Retake
 * reopens the camera screen for the same type and closes this one.
 */
package com.dalderia.aiscanner.ui.count;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityCountCutBinding;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.camera.bean.RecognitionBean;

/**
 * Shows the picture to count in the crop view, with rotate, the cut overlay toggle and retake.
 * Counting itself is not done here.
 */
public class CountCutActivity extends BaseActivity<ActivityCountCutBinding> implements View.OnClickListener {

    public RecognitionBean recognition;
    public boolean cropEnabled = false;

    @Override
    public ActivityCountCutBinding createBinding() {
        return ActivityCountCutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The key must match the one the launching screen uses with putBinder. The cast holds only
        // if that Binder is a RecognitionBean.
        recognition = (RecognitionBean) getIntent().getExtras().getBinder("recognition");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.rotateButton.setOnClickListener(this);
        binding.cutButton.setOnClickListener(this);
        binding.retakeButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Reached when the extra was absent, so the screen finishes before any view reads the
        // bean.
        if (recognition == null) {
            finish();
            return;
        }
        binding.titleBar.getCenterTextView().setText(recognition.getTypeName());
        binding.imageView.setImageBitmap(recognition.getBitmap());
    }

    @Override
    public void onClick(View view) {
        if (view == binding.rotateButton) {
            binding.imageView.rotateImage(90);
        } else if (view == binding.cutButton) {
            // Example: from false, the first press sets true and shows the open icon, teal text
            // and the overlay; a second press restores all three.
            cropEnabled = !cropEnabled;
            binding.cutIv.setImageResource(cropEnabled ? R.drawable.icon_land_cut_out_open : R.drawable.icon_land_cut_out);
            binding.cutTv.setTextColor(Color.parseColor(cropEnabled ? "#0AC0A9" : "#000000"));
            binding.imageView.setShowCropOverlay(cropEnabled);
        } else if (view == binding.retakeButton) {
            Bundle bundle = new Bundle();
            // type_name and scan_type carry the current type, so the camera screen reopens for the
            // same kind of recognition, and finish leaves only that new screen open.
            bundle.putString("type_name", recognition.getTypeName());
            bundle.putInt("scan_type", recognition.getType());
            startActivity(NormalCameraActivity.class, bundle);
            finish();
        }
    }
}
