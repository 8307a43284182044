/*
 * Title bar view that inflates common_title_bar into itself, wires the back button and reads its
 * three XML attributes once in the constructor. The custom layouts are inflated only after the
 * attributes are read and recycled; they go into containers of the inflated bar and are kept for
 * the getters.
 */
package com.dalderia.aiscanner.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalderia.aiscanner.R;

/**
 * A title bar: a back button that finishes its activity, a centre text, and optional layouts in
 * the centre (app:barCenterCustomView) and on the right (app:barRightCustomView).
 */
public class CommonTitleBar extends FrameLayout {
    private final TextView centerTextView;
    private final View centerCustomView;
    private final View rightCustomView;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.common_title_bar, this, true);
        centerTextView = findViewById(R.id.title_bar_center_text);
        // The back button finishes the enclosing activity when one can be found.
        findViewById(R.id.title_bar_back).setOnClickListener(v -> finishActivity());

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        centerTextView.setText(a.getString(R.styleable.CommonTitleBar_barCenterText));
        // 0 is the default when the attribute is absent, and inflateInto treats it as no custom
        // view.
        int centerLayout = a.getResourceId(R.styleable.CommonTitleBar_barCenterCustomView, 0);
        int rightLayout = a.getResourceId(R.styleable.CommonTitleBar_barRightCustomView, 0);
        a.recycle();
        centerCustomView = inflateInto(inflater, R.id.title_bar_center_container, centerLayout);
        rightCustomView = inflateInto(inflater, R.id.title_bar_right_container, rightLayout);
    }

    /** Inflates layout (0: none) into the container with containerId; the view, or null. */
    private View inflateInto(LayoutInflater inflater, int containerId, int layout) {
        if (layout == 0) return null;
        ViewGroup container = findViewById(containerId);
        // Inflated with the container as parent but not attached, so the layout's root gets the
        // container's layout params; it is then added explicitly.
        View view = inflater.inflate(layout, container, false);
        container.addView(view);
        return view;
    }

    private void finishActivity() {
        Context context = getContext();
        // The view's context may be a wrapper around the activity, such as a theme wrapper;
        // unwrapping stops at the first Activity. If none is found, the click does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) ((Activity) context).finish();
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    /** The view inflated from app:barCenterCustomView, or null. */
    public View getCenterCustomView() {
        return centerCustomView;
    }

    /** The view inflated from app:barRightCustomView, or null. */
    public View getRightCustomView() {
        return rightCustomView;
    }
}
