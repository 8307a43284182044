package com.zhpan.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for the BannerViewPager library's banner (the library is not served): pages through
 * the adapter's items, one page every few seconds while its lifecycle is resumed, and by swiping.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private static final long INTERVAL = 3000L;
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private BaseBannerAdapter<T> adapter;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getItemCount();
            if (count > 1) {
                // From the last page this scrolls back across every page to the first, unlike the
                // library's default endless loop, which keeps moving forward.
                pager.smoothScrollToPosition((layoutManager.findFirstVisibleItemPosition() + 1) % count);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * This only sets the adapter; no page indicator is drawn, though the library shows one by
     * default.
     */
    public void create() {
        pager.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<T> list) {
        adapter.data.clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        removeCallbacks(nextPage);
        postDelayed(nextPage, INTERVAL);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        removeCallbacks(nextPage);
    }
}
