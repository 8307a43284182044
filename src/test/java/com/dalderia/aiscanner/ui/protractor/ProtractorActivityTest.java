/*
 * Tests ProtractorActivity and its camera-backed ProtractorView. setUp registers one camera with a
 * low-quality camcorder profile and grants camera permission before building the activity, so the
 * view's camera engine has a camera to open. The measure button toggles the view between frozen
 * and live, the title bar's right view opens a tip dialog, and touch moves set the arm angle that
 * getAngle reports.
 */
package com.dalderia.aiscanner.ui.protractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;


import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.protractor.ProtractorView;
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {
    private ProtractorActivity activity;
    private ProtractorView view;
    private TextView measureButton;

    @Before
    public void setUp() {
        // One back camera for the view's Camera1 engine to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // The profile is 640 by 480 at 30 frames per second, with the remaining fields zero.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(0, 0, 0, 0, 0, 30, 640, 480, 0, 0, 0, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        view = activity.findViewById(R.id.protractor_view);
        measureButton = activity.findViewById(R.id.measure_button);
    }

    /** The camera engine starts on its own thread. */
    private boolean opened() throws InterruptedException {
        // Polls for roughly 2 seconds because isOpened becomes true on another thread.
        for (int i = 0; i < 200 && !view.isOpened(); i++) Thread.sleep(10);
        return view.isOpened();
    }

    @Test
    public void measureButtonFreezesAndRestartsTheView() throws InterruptedException {
        assertTrue(opened());
        measureButton.performClick();
        // isOpened is already false right after the click, so stopping happens synchronously.
        assertFalse(view.isOpened());
        assertEquals("重新测量", measureButton.getText().toString());
        measureButton.performClick();
        assertTrue(opened());
        assertEquals("确定", measureButton.getText().toString());
    }

    @Test
    public void tipDialogOpensAndCloses() {
        ((CommonTitleBar) activity.findViewById(R.id.title_bar)).getRightCustomView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void angleFollowsTheDraggedArm() {
        // A 400 x 400 view has the radius 170 and the arm's pivot at (200, 285).
        view.layout(0, 0, 400, 400);
        // Each row is an x and y touch point followed by the whole-degree angle expected. For
        // example, (300, 185) lies 100 right of and 100 above the pivot, giving 45. (390, 284) is
        // one pixel above the pivot and truncates to 0. (50, 350) and (350, 350) lie below the
        // pivot and read 180 and 0, so the angle stays within 0 to 180.
        float[][] drags = {{300, 185, 45}, {200, 0, 90}, {100, 185, 135}, {390, 284, 0}, {50, 350, 180}, {350, 350, 0}};
        for (float[] d : drags) {
            long now = SystemClock.uptimeMillis();
            // A MOVE event with no preceding DOWN is enough to move the arm.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, d[0], d[1], 0));
            // The cast truncates the expected float to match the int angle.
            assertEquals((int) d[2], view.getAngle());
        }
    }
}
