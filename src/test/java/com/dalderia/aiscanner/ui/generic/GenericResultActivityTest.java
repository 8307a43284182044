/*
 * Runs the generic result screen against a local StubServer. The server's address is stored in
 * AppConfig.baseUrl before the screen opens, so the screen's recognition request goes there. The
 * first test checks, for the animal and vehicle types, the two rows listed for a partly red
 * picture, the save toast and the retake intent. The second test stops the server first so the
 * request fails and only the empty view shows. stopServer runs after each test, so a server left
 * running by a failed assertion does not carry over.
 */
package com.dalderia.aiscanner.ui.generic;

import static com.dalderia.aiscanner.ui.ScreenTests.open;
import static com.dalderia.aiscanner.ui.ScreenTests.picture;
import static com.dalderia.aiscanner.ui.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenericResultActivityTest {
    private static final int ANIMAL = IdentifyType.AnimalIdentification.getKey();

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsWhatTheServerFoundInThePicture() throws Exception {
        // start returns the address that becomes the base URL for every request the screen makes.
        AppConfig.baseUrl = StubServer.start(0);
        Bitmap picture = picture();
        Paint red = new Paint();
        red.setColor(Color.RED);
        // Painting x from 150 to 200 red leaves 150 of the 200 columns green. That matches the
        // expected rows of 75% green and 25% red.
        new Canvas(picture).drawRect(150, 0, 200, 100, red);
        for (int type : new int[]{ANIMAL, IdentifyType.VehicleIdentification.getKey()}) {
            GenericResultActivity activity = open(GenericResultActivity.class, type, picture);
            // Waits first for the adapter to hold data, then for the RecyclerView to lay out both
            // rows. Children exist only after a layout pass, and getChildAt needs them.
            waitFor(() -> !activity.adapter.getData().isEmpty());
            RecyclerView list = activity.findViewById(R.id.result_recycler_view);
            waitFor(() -> list.getChildCount() == 2);
            assertEquals("绿色", text(list, 0, R.id.result_name));
            assertEquals("75%", text(list, 0, R.id.result_value));
            assertEquals("红色", text(list, 1, R.id.result_name));
            assertEquals("25%", text(list, 1, R.id.result_value));
            assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.serial_number)).getDrawable());

            activity.findViewById(R.id.save_btn).performClick();
            assertEquals("保存结果成功", ShadowToast.getTextOfLatestToast());
            activity.findViewById(R.id.retake_btn).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(NormalCameraActivity.class.getName(), next.getComponent().getClassName());
            // Retake must reopen the camera with the type the screen was opened with, for both
            // types in the loop.
            assertEquals(type, next.getIntExtra("scan_type", 0));
            assertEquals("类型", next.getStringExtra("type_name"));
        }
    }

    @Test
    public void failedRequestShowsTheEmptyView() throws Exception {
        AppConfig.baseUrl = StubServer.start(0);
        // Stopping right after start leaves baseUrl pointing at a closed address, so the request
        // fails.
        StubServer.stop();
        GenericResultActivity activity = open(GenericResultActivity.class, ANIMAL, picture());
        // With no data, the single adapter item is the empty layout, whose first child holds the
        // no-result text.
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals("暂无识别结果", ((TextView) activity.adapter.getEmptyLayout().getChildAt(0)).getText().toString());
    }
}
