/*
 * Camera screen for one recognition or counting type: it shows a live preview, lets the user take
 * a picture or pick one from the album, and hands the resulting bitmap to the follow-up screen
 * that matches the type. The type name and numeric type arrive as intent extras in initData, which
 * also shows example images for the five counting types. Clicks on the close, shutter and album
 * buttons go to the presenter, while the flash button uses onClick here. Both picture routes end
 * in openCutActivity, which closes this screen after starting the next one. The camera view is
 * opened in onResume, closed in onPause and destroyed in onDestroy.
 */
package com.dalderia.aiscanner.ui.camera;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.otaliastudios.cameraview.controls.Flash;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.ActivityNormalCameraBinding;
import com.dalderia.aiscanner.ui.camera.bean.RecognitionBean;
import com.dalderia.aiscanner.ui.count.CountCutActivity;
import com.dalderia.aiscanner.ui.generic.GenericCutActivity;
import com.dalderia.aiscanner.ui.landmark.LandMarkCutActivity;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.PictureResult;

import java.util.ArrayList;

import album.PhotoPicker;
import selection.PhotoSelectCallback;

import presenter.CameraPresenter;

import utils.BitmapUtils;
import engine.PhotoConfig;

public class NormalCameraActivity extends BaseActivity<ActivityNormalCameraBinding> implements View.OnClickListener {
    /**
     * Created in initView and registered as a click listener in initListener, so initView has to
     * run first or those three buttons get a null listener.
     */
    public CameraPresenter presenter;
    /**
     * Both typeName and scanType are filled from intent extras in initData and read again when a
     * picture is ready.
     */
    public String typeName;
    //识别类型
    public int scanType;

    @Override
    public ActivityNormalCameraBinding createBinding() {
        return ActivityNormalCameraBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initView() {
        presenter = new CameraPresenter(this);
    }

    /**
     * Opens the album picker and uses only the first photo returned. If it cannot be decoded to a
     * bitmap, nothing happens and this screen stays open.
     */
    public final void pickPhotoFromAlbum() {
        PhotoPicker
                .createAlbum(this, false, true, PhotoConfig.getInstance())
                .start(new PhotoSelectCallback() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onResult(ArrayList<Photo> data, boolean isOriginal) {
                        Log.e("Image_choose", "onResult: " + data);
                        // Assumes the result list holds at least one photo, since an empty list
                        // would throw here.
                        Bitmap bitmap = BitmapUtils.decodeFile(data.get(0).path);
                        if (bitmap != null) {
                            openCutActivity(bitmap, typeName, scanType);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void initData() {
        typeName = getIntent().getStringExtra("type_name");
        binding.typeName.setText(typeName);
        // Falls back to 1 when the extra is missing.
        scanType = getIntent().getIntExtra("scan_type", 1);
        // Only the five counting types have example images, and every other type hides the example
        // group.
        if (scanType == IdentifyType.SteelPipeCount.getKey()) {
            binding.exampleView1.setImageResource(R.drawable.icon_example_steel_pipe1);
            binding.exampleView2.setImageResource(R.drawable.icon_example_steel_pipe2);
            binding.exampleView3.setImageResource(R.drawable.icon_example_steel_pipe3);
            binding.exampleGroup.setVisibility(View.VISIBLE);
        } else if (scanType == IdentifyType.RebarCount.getKey()) {
            binding.exampleView1.setImageResource(R.drawable.icon_example_rebar1);
            binding.exampleView2.setImageResource(R.drawable.icon_example_rebar2);
            binding.exampleView3.setImageResource(R.drawable.icon_example_rebar3);
            binding.exampleGroup.setVisibility(View.VISIBLE);
        } else if (scanType == IdentifyType.LogCount.getKey()) {
            binding.exampleView1.setImageResource(R.drawable.icon_example_log1);
            binding.exampleView2.setImageResource(R.drawable.icon_example_log2);
            binding.exampleView3.setImageResource(R.drawable.icon_example_log3);
            binding.exampleGroup.setVisibility(View.VISIBLE);
        } else if (scanType == IdentifyType.SquareLogCount.getKey()) {
            binding.exampleView1.setImageResource(R.drawable.icon_example_square_wood1);
            binding.exampleView2.setImageResource(R.drawable.icon_example_square_wood2);
            binding.exampleView3.setImageResource(R.drawable.icon_example_square_wood3);
            binding.exampleGroup.setVisibility(View.VISIBLE);
        } else if (scanType == IdentifyType.PillCount.getKey()) {
            binding.exampleView1.setImageResource(R.drawable.icon_example_pill1);
            binding.exampleView2.setImageResource(R.drawable.icon_example_pill2);
            binding.exampleView3.setImageResource(R.drawable.icon_example_pill3);
            binding.exampleGroup.setVisibility(View.VISIBLE);
        } else {
            binding.exampleGroup.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // Shutter flow: takePicture fires onPictureTaken, the result is decoded to a bitmap
        // asynchronously, and a non-null bitmap goes to openCutActivity.
        binding.cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                result.toBitmap(new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        if (bitmap != null) openCutActivity(bitmap, typeName, scanType);
                    }
                });
            }
        });


        binding.cameraView.setSaveEnabled(true);
        // Close, shutter and album clicks go to the presenter, which hands each click on to this
        // activity's onClick; the flash button is set to onClick directly.
        binding.closeButton.setOnClickListener(presenter);
        binding.actionButton.setOnClickListener(presenter);
        binding.flashLight.setOnClickListener(this);
        binding.photoAlbum.setOnClickListener(presenter);
    }

    /**
     * 跳转
     */
    public final void openCutActivity(Bitmap bitmap, String typeName, int scanType) {
        Bundle bundle = new Bundle();
        // putBinder needs an IBinder, so RecognitionBean must be one. The bitmap travels inside
        // that object, not as separate extras.
        bundle.putBinder("recognition", new RecognitionBean(typeName, scanType, bitmap));
        // The target is chosen from the field this.scanType, not the parameter. Both callers pass
        // the field, so the two agree. For example, RebarCount falls through to the third branch
        // and opens CountCutActivity, while a type in none of the lists opens nothing.
        if (this.scanType == IdentifyType.TextRecognition.getKey() || this.scanType == IdentifyType.LandmarkRecognition.getKey()) {
            startActivity(LandMarkCutActivity.class, bundle);
        } else if (this.scanType == IdentifyType.Generic.getKey() || this.scanType == IdentifyType.AnimalIdentification.getKey() ||
                this.scanType == IdentifyType.WineIdentification.getKey() || this.scanType == IdentifyType.FruitVegetableIdentification.getKey() ||
                this.scanType == IdentifyType.BrandIdentity.getKey() || this.scanType == IdentifyType.VehicleIdentification.getKey()) {
            startActivity(GenericCutActivity.class, bundle);
        } else if (this.scanType == IdentifyType.SteelPipeCount.getKey() ||
                this.scanType == IdentifyType.RebarCount.getKey() || this.scanType == IdentifyType.LogCount.getKey()
                || this.scanType == IdentifyType.SquareLogCount.getKey() || this.scanType == IdentifyType.PillCount.getKey()) {
            startActivity(CountCutActivity.class, bundle);
        }
        // Runs after every branch, including when no screen was started, so this camera screen is
        // always closed here.
        finish();
    }


    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            finish();
        } else if (v == binding.flashLight) {
            // Toggles between OFF and TORCH. Any other current mode, such as ON or AUTO, is
            // switched to OFF.
            binding.cameraView.setFlash(binding.cameraView.getFlash() == Flash.OFF ?
                    Flash.TORCH : Flash.OFF);
        } else if (v == binding.actionButton) {
            binding.cameraView.takePicture();
        } else if (v == binding.photoAlbum) {
            pickPhotoFromAlbum();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the camera view's resources once the activity is being destroyed.
        binding.cameraView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause and reopening in onResume frees the camera while the screen is not in
        // the foreground.
        binding.cameraView.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.cameraView.open();
    }

}
