/*
 * Opens the counting cut screen with a RebarCount bean on the 200 by 100 picture. It checks that
 * the crop view holds the whole image, that the title comes from the bean's name, that rotate
 * turns the image by 90 degrees, and that cut shows the crop overlay. Retake must reopen the
 * camera with the same type key and name, then finish.
 */
package com.dalderia.aiscanner.ui.count;

import static com.dalderia.aiscanner.ui.ScreenTests.open;
import static com.dalderia.aiscanner.ui.ScreenTests.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import com.canhub.cropper.CropImageView;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics lets the crop view work on the real 200 by 100 bitmap, so the whole-image rect
 * matches it exactly.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountCutActivityTest {

    @Test
    public void showsThePictureAndRetakesTheSameType() {
        CountCutActivity activity = open(CountCutActivity.class, IdentifyType.RebarCount.getKey(), picture());
        CropImageView image = activity.findViewById(R.id.image_view);
        assertEquals(new Rect(0, 0, 200, 100), image.getWholeImageRect());
        // The title is the bean's name, which ScreenTests.open always sets to the same fixed text.
        // The retake intent below must carry that text as type_name.
        assertEquals("类型", ((TextView) activity.findViewById(R.id.title_bar_center_text)).getText().toString());
        activity.findViewById(R.id.rotate_button).performClick();
        assertEquals(90, image.getRotatedDegrees());
        activity.findViewById(R.id.cut_button).performClick();
        assertTrue(image.isShowCropOverlay());
        activity.findViewById(R.id.retake_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalCameraActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra returns the default 0 when scan_type is absent.
        assertEquals(IdentifyType.RebarCount.getKey(), next.getIntExtra("scan_type", 0));
        assertEquals("类型", next.getStringExtra("type_name"));
        assertTrue(activity.isFinishing());
    }
}
