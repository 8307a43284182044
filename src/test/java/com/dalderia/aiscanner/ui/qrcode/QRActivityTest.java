/*
 * Checks that QRActivity's scan callback opens QRResultActivity with the scanned text in the info
 * extra, and starts nothing for empty scan text. The callback is invoked directly with ZXing
 * Result objects, so no camera frame is decoded; camera permission is granted before setup.
 */
package com.dalderia.aiscanner.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QRActivityTest {

    @Test
    public void scanWithTextOpensResultPageAndEmptyScanOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRActivity activity = Robolectric.buildActivity(QRActivity.class).setup().get();

        activity.onScanResultCallback(new Result("", null, null, null));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onScanResultCallback(new Result("tel:10086", null, null, null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tel:10086", next.getStringExtra("info"));
    }
}
