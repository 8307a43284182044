/*
 * Shows one of three fixed agreement pages in a WebView, chosen by the int extra "agreement":
 * values 1, 2 and 3 each set a title and load a page, and any other value leaves the title blank
 * and loads nothing. Timers are resumed on each resume, and releaseWebView tears the WebView down
 * in onDestroy.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import android.graphics.Typeface;
import android.view.ViewGroup;

import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityWebBrowserBinding;

/**
 * 网页页面
 */
public class WebBrowserActivity extends BaseActivity<ActivityWebBrowserBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The title starts blank and bold, so an unknown agreement value shows an empty title.
        binding.titleBar.getCenterTextView().setText("");
        binding.titleBar.getCenterTextView().setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        // A missing extra defaults to 0, which falls through to the empty default branch.
        int agreement = getIntent().getIntExtra("agreement", 0);
        switch (agreement) {
            case 1 -> {
                binding.titleBar.getCenterTextView().setText("用户协议");
                binding.webView.loadUrl("https://docs.example/appStatic/app/agreement.html");
            }
            case 2 -> {
                binding.titleBar.getCenterTextView().setText("隐私政策");
                binding.webView.loadUrl("https://docs.example/appStatic/app/terms.html");

            }
            case 3 -> {
                binding.titleBar.getCenterTextView().setText("会员协议");
                binding.webView.loadUrl("https://docs.example/appStatic/app/Vip_policy.html");

            }
            default -> {
            }
        }
    }

    @Override
    public ActivityWebBrowserBinding createBinding() {
        return ActivityWebBrowserBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Timers are process-wide and a closed page paused them in releaseWebView.
        binding.webView.resumeTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        releaseWebView();
    }

    /**
     * <p>释放 WebView 资源
     */
    public final void releaseWebView() {
        // Clears views, history and cache and loads a blank page, then removes the view from its
        // parent before destroy, so destroy runs on a detached view.
        binding.webView.removeAllViews();
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.loadUrl("about:blank");
        // pauseTimers acts on every WebView in the process, not only this one; onResume resumes them.
        binding.webView.pauseTimers(); // 暂停 JavaScript 定时器
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
    }
}
