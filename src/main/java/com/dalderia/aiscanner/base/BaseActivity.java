/*
 * Gives each activity a ViewBinding as its content and a fixed setup order, with two
 * package-private hooks so classes in this package can insert steps. It also owns a main-thread
 * Handler for delayed work and at most one loading dialog. onDestroy releases both before calling
 * super.
 */
package com.dalderia.aiscanner.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import utils.DialogUtils;

/**
 * Sets the binding's root as content, then runs initView, initListener and initData in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog loadingDialog;

    protected abstract VB createBinding();

    protected abstract void initView();

    protected abstract void initData();

    protected void initListener() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        // The content view is set before any hook runs, so initView can already use the bound
        // views.
        setContentView(binding.getRoot());
        beforeInitView();
        initView();
        initListener();
        beforeInitData();
        initData();
    }

    /**
     * These hooks are package-private, so only classes in this package, such as BaseMVVMActivity,
     * can override them.
     */
    void beforeInitView() {
    }

    void beforeInitData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        startActivity(new Intent(this, cls).putExtras(extras));
    }

    public void runDelayed(Runnable r, long delayMs) {
        handler.postDelayed(r, delayMs);
    }

    public void showLoading(String text) {
        // The earlier dialog is dismissed first; otherwise its reference would be overwritten and
        // it could no longer be closed.
        dismissLoading();
        loadingDialog = DialogUtils.showLoadingDialog(this, text, .5f, 0, Gravity.CENTER);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every pending runDelayed runnable so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        dismissLoading();
        super.onDestroy();
    }
}
