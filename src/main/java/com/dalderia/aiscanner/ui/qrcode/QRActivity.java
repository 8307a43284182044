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

import d6.d;
import d6.e_2;

import f6.a_2;

import q4.k_2;

import s8.StatusBarUtils;

public class QRActivity extends CaptureActivity {
    @Override
    public int F() {
        return R.layout.activity_qr_code;
    }

    @Override
    public int G() {
        return R.id.previewView;
    }

    @Override
    public int H() {
        return R.id.viewfinderView;
    }

    @Override
    public void I() {
        super.I();
        d builder1 = new d();
        builder1.q(e_2.c).p(false).n(0.8f).o(0).m(0);
        D()
                .r(new a_2(this))
                .x(true)
                .p(new e6.e_2(builder1));
    }

    @Override
    public int E() {
        return R.id.ivFlashlight;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags are set before super.onCreate so they are in place before the content is
        // created.
        Window window = getWindow();
        View decorView = window.getDecorView();
        //Make the StatusBar transparent
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //lay out behind the status bar, keeping its icons dark
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //modify statusBar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour only takes effect because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added and
        // FLAG_TRANSLUCENT_STATUS is cleared above.
        window.setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBarStyle(getWindow());
        // This must stay after super.onCreate. Before a content view is set, findViewById returns
        // null.
        findViewById(R.id.close_button).setOnClickListener(this::onCloseClicked);
    }

    @Override
    public boolean v(k_2 result) {
        // An empty or null text opens nothing. The scanner stays on screen.
        if (!TextUtils.isEmpty(result.g())) {
            Intent intent = new Intent(this, QRResultActivity.class);
            // The key "info" must match the one QRResultActivity reads in initData.
            intent.putExtra("info", result.g());
            startActivity(intent);
        }
        return false;
    }

    private void onCloseClicked(View v) {
        finish();
    }

}
