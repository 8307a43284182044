/*
 * Shared helpers for the screen tests. picture() makes a fixed bitmap, and open() starts an
 * activity through Robolectric with a RecognitionBean put in the extras as a binder under the key
 * "recognition". bean() reads that bean back from a started Intent, and waitFor() polls a
 * condition while advancing the main looper.
 */
package com.dalderia.aiscanner.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;

import com.dalderia.aiscanner.ui.camera.bean.RecognitionBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Opens the camera's follow-up screens with a RecognitionBean and waits on their async work. */
public final class ScreenTests {

    /**
     * A solid green 200 by 100 bitmap. Tests rely on these sizes, for example the 200-pixel width
     * after an album pick and the 200 by 100 whole-image rect in the crop view.
     */
    public static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 140, 60));
        return bitmap;
    }

    /** Opens cls with a bean of the given type on bitmap, or with no bean when bitmap is null. */
    public static <A extends Activity> A open(Class<A> cls, int type, Bitmap bitmap) {
        Bundle extras = new Bundle();
        // The bean is stored as a binder, so other tests can use assertSame to prove the very same
        // bitmap object arrives. With a null bitmap only an unrelated string extra is sent, so the
        // screen starts with no bean at all.
        if (bitmap != null) extras.putBinder("recognition", new RecognitionBean("类型", type, bitmap));
        else extras.putString("from", "test");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        // setup() runs create, start, resume and visible, so the returned activity is already laid
        // out and clickable.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static RecognitionBean bean(Intent intent) {
        return (RecognitionBean) intent.getExtras().getBinder("recognition");
    }

    /**
     * Polls for up to 30 seconds. Each pass runs the main-looper tasks due within the next 20 ms,
     * then sleeps 20 ms so work on other threads can post its result. When the deadline passes,
     * the assertTrue fails with "timed out".
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed, which would let the loop
                // keep polling.
                throw new AssertionError(e);
            }
        }
    }
}
