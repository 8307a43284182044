/*
 * Draggable frame. onInterceptTouchEvent watches each gesture and takes it over only after the
 * finger moves farther than the touch slop, so shorter touches stay with the content and its click
 * listener. Once the gesture is taken over, onTouchEvent moves the view by changing its
 * translation.
 */
package com.dalderia.aiscanner.widget.fl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dalderia.aiscanner.databinding.LayoutDragViewBinding;

/**
 * Shows layout_drag_view; the user can drag it about, and a tap on it goes to the content click
 * listener.
 */
public class FloatView extends FrameLayout {
    private final LayoutDragViewBinding binding;
    private final int touchSlop;
    /**
     * Raw screen coordinates and the view's translation at ACTION_DOWN; every drag offset is
     * measured from these.
     */
    private float downX, downY, startX, startY;
    private boolean dragging;

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDragViewBinding.inflate(LayoutInflater.from(context), this, true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnContentClickListener(OnClickListener listener) {
        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            startX = getTranslationX();
            startY = getTranslationY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The |= keeps dragging true for the rest of the gesture, even if the finger comes
            // back inside the slop. With a slop of 16 px, a move of 10 px right and 10 px down
            // measures about 14.1 and is still a tap.
            dragging |= Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are used because the view itself moves; coordinates relative to the
            // view would shift with each translation.
            setTranslationX(startX + event.getRawX() - downX);
            setTranslationY(startY + event.getRawY() - downY);
        }
        return true;
    }
}
