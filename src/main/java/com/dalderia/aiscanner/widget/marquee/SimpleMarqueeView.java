/*
 * ViewFlipper that takes its children from a MarqueeFactory; flipping and timing are left to
 * ViewFlipper.
 */
package com.dalderia.aiscanner.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import marquee.MarqueeFactory;

/**
 * Flips through the views of a MarqueeFactory, one at a time.
 */
public class SimpleMarqueeView extends ViewFlipper {
    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        // Clears the old children first, so a second factory replaces the views instead of adding
        // to them.
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            addView(view);
        }
    }
}
