/*
 * Covers the generic cut screen. Confirm without cutting forwards the original bitmap to
 * GenericResultActivity. Rotate, cut mode and a set crop rectangle instead produce a cropped
 * bitmap, which arrives asynchronously and so is awaited with waitFor. The second test uses the
 * screen's titleView, popWindow and titleArrow fields to switch the type through the title popup.
 * It also checks that the Generic type hides the title and that a screen opened without a bean
 * closes.
 */
package com.dalderia.aiscanner.ui.generic;

import static com.dalderia.aiscanner.ui.ScreenTests.bean;
import static com.dalderia.aiscanner.ui.ScreenTests.open;
import static com.dalderia.aiscanner.ui.ScreenTests.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.canhub.cropper.CropImageView;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenericCutActivityTest {
    private static final int ANIMAL = IdentifyType.AnimalIdentification.getKey();

    @Test
    public void confirmPassesTheWholePictureOrTheCrop() {
        Bitmap picture = picture();
        GenericCutActivity activity = open(GenericCutActivity.class, ANIMAL, picture);
        activity.findViewById(R.id.confirm_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenericResultActivity.class.getName(), next.getComponent().getClassName());
        // assertSame shows that, without a crop, the very input bitmap object is passed on.
        assertSame(picture, bean(next).getBitmap());
        assertTrue(activity.isFinishing());

        GenericCutActivity cutting = open(GenericCutActivity.class, ANIMAL, picture);
        CropImageView crop = cutting.findViewById(R.id.crop_image_view);
        cutting.findViewById(R.id.rotate_btn).performClick();
        assertEquals(90, crop.getRotatedDegrees());
        cutting.findViewById(R.id.cut_out_layout).performClick();
        assertTrue(crop.isShowCropOverlay());
        // Entering cut mode also recolours the cut label to the accent colour #0AC0A9.
        assertEquals(Color.parseColor("#0AC0A9"), ((TextView) cutting.findViewById(R.id.cut_out_text)).getCurrentTextColor());
        // The crop that comes out must have exactly this rectangle's size, 50 by 80.
        crop.setCropRect(new Rect(0, 0, 50, 80));
        cutting.findViewById(R.id.confirm_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it once it exists.
        ScreenTests.waitFor(() -> shadowOf(cutting).peekNextStartedActivity() != null);
        Bitmap cropped = bean(shadowOf(cutting).getNextStartedActivity()).getBitmap();
        assertEquals(50, cropped.getWidth());
        assertEquals(80, cropped.getHeight());
        assertTrue(cutting.isFinishing());
    }

    @Test
    public void titlePopupPicksTheTypeAndGenericHasNoTitle() {
        GenericCutActivity activity = open(GenericCutActivity.class, ANIMAL, picture());
        TextView title = activity.findViewById(R.id.title_tv);
        // The title follows the bean's type key, not the bean's name, which is a different fixed
        // text.
        assertEquals("动物", title.getText().toString());
        activity.titleView.performClick();
        assertTrue(activity.popWindow.isShowing());
        // Picking the wine entry closes the popup, retitles the screen and resets the arrow to 0
        // degrees. It also makes confirm send the WineIdentification key instead of the animal key
        // the screen opened with.
        activity.popWindow.getContentView().findViewById(R.id.wine).performClick();
        assertFalse(activity.popWindow.isShowing());
        assertEquals("红酒", title.getText().toString());
        assertEquals(0f, activity.titleArrow.getRotation(), 0f);
        activity.findViewById(R.id.confirm_btn).performClick();
        assertEquals(IdentifyType.WineIdentification.getKey(),
                bean(shadowOf(activity).getNextStartedActivity()).getType());

        GenericCutActivity generic = open(GenericCutActivity.class, IdentifyType.Generic.getKey(), picture());
        // For the Generic type the title view is GONE, so the type popup cannot be opened.
        assertEquals(View.GONE, generic.titleView.getVisibility());
        // Without the bean, as after process death, the screen closes.
        assertTrue(open(GenericCutActivity.class, ANIMAL, null).isFinishing());
    }
}
