/*
 * Camera screen that scans only QR codes inside a central frame. It takes the layout, preview,
 * viewfinder and flashlight ids from this class. Before the parent sets up the screen, it makes
 * the status bar transparent with dark icons. It then applies the shared status bar style and
 * wires the close button. Each decoded result with non-empty text opens QRResultActivity, passing
 * the text under the "info" extra.
 */
package com.dalderia.aiscanner.ui.qrcode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.king.zxing.CaptureActivity;
import com.dalderia.aiscanner.R;

import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;

import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.ResolutionCameraConfig;

import com.google.zxing.Result;

import utils.StatusBarUtils;

public class QRActivity extends CaptureActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.previewView;
    }

    @Override
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    @Override
    public void initCameraScan() {
        // super runs first so getCameraScan returns the scanner whose camera and analyzer are
        // replaced below.
        super.initCameraScan();
        DecodeConfig decodeConfig = new DecodeConfig();
        // The hints restrict decoding to QR codes. With full-area scanning off, only a centred
        // square sized by the 0.8 ratio is analysed, with zero vertical and horizontal offset.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(false).setAreaRectRatio(0.8f).setAreaRectVerticalOffset(0).setAreaRectHorizontalOffset(0);
        getCameraScan()
                .setCameraConfig(new ResolutionCameraConfig(this))
                .setPlayBeep(true)
                .setAnalyzer(new MultiFormatAnalyzer(decodeConfig));
    }

    @Override
    public int getFlashlightId() {
        return R.id.ivFlashlight;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flags are set before super.onCreate, so they are already in place when the
        // parent builds the screen.
        Window window = getWindow();
        View decorView = window.getDecorView();
        //Make the StatusBar transparent
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //lay out behind the status bar, keeping its icons dark
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //modify statusBar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBarStyle(getWindow());
        findViewById(R.id.close_button).setOnClickListener(this::onCloseClicked);
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Empty or missing text starts nothing, so the scanner stays on this screen.
        if (!TextUtils.isEmpty(result.getText())) {
            Intent intent = new Intent(this, QRResultActivity.class);
            // The key "info" must match the one QRResultActivity reads in initData.
            intent.putExtra("info", result.getText());
            startActivity(intent);
        }
        return false;
    }

    private void onCloseClicked(View v) {
        finish();
    }

}
