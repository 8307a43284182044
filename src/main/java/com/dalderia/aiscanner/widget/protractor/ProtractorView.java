/*
 * CameraView subclass that paints a protractor in dispatchDraw, after the preview children have
 * drawn. radius and centreY supply the geometry for both drawing and touch, so the arm follows the
 * finger. onTouchEvent turns a touch into angle and redraws.
 */
package com.dalderia.aiscanner.widget.protractor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.dalderia.aiscanner.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * The camera preview with a 0-180 degree scale over it and an arm the user drags. 0 is the right
 * end of the base line, 180 the left; the arm's angle is shown under the centre.
 */
public class ProtractorView extends CameraView {
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint armPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint anglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Degrees, held between 0 and 180 by onTouchEvent; it starts at 90, with the arm pointing
     * straight up.
     */
    private float angle = 90;

    public ProtractorView(Context context) {
        this(context, null);
    }

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        scalePaint.setColor(ContextCompat.getColor(context, R.color.protractor_scale));
        scalePaint.setStrokeWidth(density);
        labelPaint.setColor(scalePaint.getColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(getResources().getDimension(R.dimen.protractor_scale_text));
        armPaint.setColor(ContextCompat.getColor(context, R.color.protractor_arm));
        armPaint.setStrokeWidth(3 * density);
        anglePaint.setColor(armPaint.getColor());
        anglePaint.setTextAlign(Paint.Align.CENTER);
        anglePaint.setTextSize(getResources().getDimension(R.dimen.protractor_angle_text));
    }

    /** The arm's angle in whole degrees. */
    public int getAngle() {
        return Math.round(angle);
    }

    /**
     * The largest radius that fits both half the width and the height budget, less 15 percent. On
     * a 1080 x 1920 view, min(540, 1280) x 0.85 gives 459.
     */
    private float radius() {
        return Math.min(getWidth() / 2f, getHeight() / 1.5f) * 0.85f;
    }

    /**
     * Puts the centre r/2 below mid-height, so the semicircle spans h/2 - r/2 to h/2 + r/2 and
     * sits centred, leaving room below for the angle text. For a height of 1920 and r of 459, the
     * centre is at 1189.5.
     */
    private float centreY() {
        return getHeight() / 2f + radius() / 2;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float r = radius();
        float cx = getWidth() / 2f;
        float cy = centreY();
        canvas.drawLine(cx - r, cy, cx + r, cy, scalePaint);
        for (int deg = 0; deg <= 180; deg++) {
            // Ticks are a tenth of r every 10 degrees, 0.07 r every 5 and 0.04 r otherwise; y is
            // subtracted because canvas y grows downward.
            float tick = r * (deg % 10 == 0 ? 0.1f : deg % 5 == 0 ? 0.07f : 0.04f);
            float cos = (float) Math.cos(Math.toRadians(deg));
            float sin = (float) Math.sin(Math.toRadians(deg));
            canvas.drawLine(cx + r * cos, cy - r * sin, cx + (r - tick) * cos, cy - (r - tick) * sin, scalePaint);
            if (deg % 30 == 0) {
                // Labels sit one text size inside the tick end. Adding a third of a text size to y
                // roughly centres the digits on that point, since drawText places the baseline
                // there.
                float labelR = r - tick - labelPaint.getTextSize();
                canvas.drawText(String.valueOf(deg), cx + labelR * cos, cy - labelR * sin + labelPaint.getTextSize() / 3, labelPaint);
            }
        }
        float cos = (float) Math.cos(Math.toRadians(angle));
        float sin = (float) Math.sin(Math.toRadians(angle));
        canvas.drawLine(cx, cy, cx + r * cos, cy - r * sin, armPaint);
        canvas.drawCircle(cx, cy, armPaint.getStrokeWidth() * 2, armPaint);
        canvas.drawText(getAngle() + "°", cx, cy + anglePaint.getTextSize() * 1.5f, anglePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = centreY() - event.getY();
            // Below the base line the arm rests on the nearer end of the scale.
            angle = dy < 0 ? (dx < 0 ? 180 : 0) : (float) Math.toDegrees(Math.atan2(dy, dx));
            invalidate();
        }
        return true;
    }
}
