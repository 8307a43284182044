/*
 * Shows the photo carried in by a RecognitionBean, lets the user rotate it, optionally crop it and
 * change the recognition type, then passes it on to GenericResultActivity. initView reads the bean
 * and sets up the title views, initData loads its bitmap into the crop view, and initListener
 * wires the controls; onClick then branches on which view was tapped. The cut-out toggle decides
 * how confirm works. With cropping on, the crop runs asynchronously and onCropImageComplete
 * forwards the result; otherwise the uncropped bitmap is forwarded at once. Both paths put the
 * bean back under the "recognition" binder key and finish this screen.
 */
package com.dalderia.aiscanner.ui.generic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.common.IdentifyType;
import com.canhub.cropper.CropImageView;
import com.dalderia.aiscanner.databinding.ActivityGeneriCutBinding;
import com.dalderia.aiscanner.databinding.PopWindowGenericBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.bean.RecognitionBean;

import popup.TypePopWindow;

import presenter.CameraPresenter;

public class GenericCutActivity extends BaseMVVMActivity<ActivityGeneriCutBinding, GenericViewModel> implements View.OnClickListener {


    /**
     * Arrives as a binder extra and is handed on the same way; its type and bitmap are updated
     * here before forwarding.
     */
    public RecognitionBean recognition;
    /**
     * Starts as the bean's original bitmap and is replaced by the crop result when a crop is
     * confirmed.
     */
    public Bitmap croppedBitmap;
    /**
     * Flipped by the cut-out control; true makes confirm crop first, and false forwards the image
     * as it is.
     */
    public boolean cropEnabled = false;

    @Override
    public void initView() {
        // getExtras() is dereferenced without a check, so the activity must be started with a
        // bundle; a missing key yields null, which initData handles by finishing.
        recognition = (RecognitionBean) getIntent().getExtras().getBinder("recognition");
        titleView = binding.titleBar.getCenterCustomView();
        titleText = titleView.findViewById(R.id.title_tv);
        titleArrow = titleView.findViewById(R.id.title_arrow);
        // Only its width is used, to centre the type popup under the title bar.
        arrowBackground = BitmapFactory.decodeResource(this.getResources(), R.drawable.bg_title_pop_window);
        // Without the bean initData closes the screen.
        if (recognition != null) updateTypeLabel();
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
        croppedBitmap = recognition.getBitmap();
        binding.cropImageView.setImageBitmap(croppedBitmap);
    }

    @Override
    public ActivityGeneriCutBinding createBinding() {
        return ActivityGeneriCutBinding.inflate(getLayoutInflater());
    }

    public CameraPresenter clickListener;

    @Override
    public void initListener() {
        super.initListener();
        // cutOutLayout goes to this activity's onClick, while the other buttons and the title go
        // to the presenter built around this activity.
        clickListener = new CameraPresenter(this);

        binding.cutOutLayout.setOnClickListener(this);
        binding.backBtn.setOnClickListener(clickListener);
        binding.confirmBtn.setOnClickListener(clickListener);
        binding.rotateBtn.setOnClickListener(clickListener);
        // Fires when croppedImageAsync started from the confirm branch finishes.
        binding.cropImageView.setOnCropImageCompleteListener(this::onCropImageComplete);

        titleView.setOnClickListener(clickListener);
    }

    @Override
    public void observeViewModel() {

    }

    public View titleView;
    public TextView titleText;
    public ImageView titleArrow;
    public TypePopWindow popWindow;
    public Bitmap arrowBackground;

    @Override
    public void onClick(View view) {
        if (view == binding.rotateBtn) {
            binding.cropImageView.rotateImage(90);
        } else if (view == binding.backBtn) {
            finish();
        } else if (view == binding.cutOutLayout) {
            // One flag drives the icon, the text colour and the crop overlay, so all three stay in
            // step.
            cropEnabled = !cropEnabled;
            binding.cutOutIcon.setImageResource(cropEnabled ? R.drawable.icon_land_cut_out_open : R.drawable.icon_land_cut_out);
            binding.cutOutText.setTextColor(Color.parseColor(cropEnabled ? "#0AC0A9" : "#000000"));
            binding.cropImageView.setShowCropOverlay(cropEnabled);
        } else if (view == binding.confirmBtn) {
            //Complete cropping
            if (cropEnabled) binding.cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
            else {
                // On this path croppedBitmap is still the bitmap set in initData.
                recognition.setBitmap(croppedBitmap);
                Bundle bundle = new Bundle();
                bundle.putBinder("recognition", recognition);
                startActivity(GenericResultActivity.class, bundle);
                finish();
            }
        } else if (view == titleView) {
            //Select the recognition type
            showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the crop view's image after the base teardown.
        binding.cropImageView.clearImage();
    }

    /**
     * Maps the bean's type key to the title. The generic type hides the type selector entirely,
     * the listed types show their label, and an unknown key leaves the text as it was.
     */
    public final void updateTypeLabel() {
        if (recognition.getType() == IdentifyType.Generic.getKey()) {
            titleView.setVisibility(View.GONE);
        } else if (recognition.getType() == IdentifyType.FruitVegetableIdentification.getKey()) {
            titleText.setText("果蔬");
        } else if (recognition.getType() == IdentifyType.AnimalIdentification.getKey()) {
            titleText.setText("动物");
        } else if (recognition.getType() == IdentifyType.WineIdentification.getKey()) {
            titleText.setText("红酒");
        } else if (recognition.getType() == IdentifyType.BrandIdentity.getKey()) {
            titleText.setText("品牌");
        } else if (recognition.getType() == IdentifyType.VehicleIdentification.getKey()) {
            titleText.setText("车辆");
        }
    }

    public final void showPopupWindow() {
        // The arrow points up while the popup is open; resetArrow turns it back on dismiss.
        titleArrow.setRotation(180f);
        PopWindowGenericBinding popBinding = PopWindowGenericBinding.inflate(getLayoutInflater());
        // A new popup is built on each call, preselected with the current type. The x offset is
        // half the bar width minus half the arrow bitmap width, using integer division, so a 1080
        // px bar and a 300 px bitmap give 540 - 150 = 390.
        popWindow = new TypePopWindow(this, popBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, recognition.getType());
        // Center the popup horizontally under the title bar
        popWindow.showAsDropDown(binding.titleBar, binding.titleBar.getWidth() / 2 - arrowBackground.getWidth() / 2, 0);
        popWindow.setOnDismissListener(this::resetArrow);
        popWindow.setOnTypeSelectedListener(this::applyType);

    }

    /**
     * Called by the popup with the chosen type key and relabels the title at once; the result
     * screen later maps this type to a request category.
     */
    private void applyType(int type) {
        recognition.setType(type);
        updateTypeLabel();
    }

    private void resetArrow() {
        titleArrow.setRotation(0f);
    }

    private void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // Reads the cropped bitmap from the view rather than from result, then shows it and
        // forwards it the same way as the uncropped confirm path.
        croppedBitmap = binding.cropImageView.getCroppedImage();
        binding.cropImageView.setImageBitmap(croppedBitmap);
        recognition.setBitmap(croppedBitmap);
        Bundle bundle = new Bundle();
        bundle.putBinder("recognition", recognition);
        startActivity(GenericResultActivity.class, bundle);
        finish();
    }
}
