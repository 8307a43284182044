/*
 * Robolectric tests drive the text recognition result screen against the local StubServer. One
 * test draws "SCAN 42" into a bitmap, opens the screen with it, waits for the recognized text, and
 * then checks the copy and save actions. Another points the app at a port that no longer listens,
 * so recognition fails and the empty view must show. A third opens five screens with no picture
 * and expects each one to close. Each test that uses the server sets AppConfig.baseUrl before
 * opening a screen, and the @After method shuts the server down after every test.
 */
package com.dalderia.aiscanner.ui.result;

import static com.dalderia.aiscanner.ui.ScreenTests.open;
import static com.dalderia.aiscanner.ui.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.count.CountCutActivity;
import com.dalderia.aiscanner.ui.generic.GenericResultActivity;
import com.dalderia.aiscanner.ui.landmark.LandMarkCutActivity;
import com.dalderia.aiscanner.ui.landmark.LandMarkIdentifyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognitionResultActivityTest {
    private static final int TEXT = IdentifyType.TextRecognition.getKey();

    @After
    public void stopServer() {
        // This also runs after the empty-result test, which has already stopped the server; stop
        // ignores a null server, so the second call does nothing.
        StubServer.stop();
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void recognizedTextIsShownAndCopied() throws Exception {
        // Port 0 picks a free port, and the returned base URL sends the app's requests to it.
        AppConfig.baseUrl = StubServer.start(0);
        Bitmap picture = Bitmap.createBitmap(420, 120, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(56);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The text is 56 px bold, with its baseline at y 85 in a 120 px high white image, which
        // leaves it large and sharp enough to be recognized.
        new Canvas(picture).drawText("SCAN 42", 20, 85, paint);
        RecognitionResultActivity activity = open(RecognitionResultActivity.class, TEXT, picture);
        TextView text = activity.findViewById(R.id.result_text);
        // The result comes back over HTTP after the screen opens, so the assertions wait until the
        // text view is no longer empty.
        waitFor(() -> text.length() > 0);
        assertEquals("SCAN 42", text.getText().toString().trim());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        activity.findViewById(R.id.copy_button).performClick();
        // Copy must place the shown text, untrimmed, as the first clip item.
        assertEquals(text.getText().toString(), clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.save_button).performClick();
        assertEquals("保存结果成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noTextShowsTheEmptyViewAndCopiesNothing() throws Exception {
        // Starting and then stopping at once leaves baseUrl pointing at a closed port, so the
        // recognition request fails and no text ever arrives.
        AppConfig.baseUrl = StubServer.start(0);
        StubServer.stop();
        RecognitionResultActivity activity = open(RecognitionResultActivity.class, TEXT, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        View empty = activity.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.copy_button).performClick();
        // With no text to copy, no clip may be set at all.
        assertFalse(clipboard().hasPrimaryClip());
    }

    @Test
    public void screensWithoutAPictureClose() {
        Class<?>[] screens = {GenericResultActivity.class, LandMarkCutActivity.class, LandMarkIdentifyActivity.class,
                RecognitionResultActivity.class, CountCutActivity.class};
        for (Class<?> screen : screens) {
            // Each screen is opened with type 0 and a null picture and must be finishing right
            // after creation; the class name is the assertion message, so a failure names the
            // screen.
            assertTrue(screen.getName(), open(screen.asSubclass(Activity.class), 0, null).isFinishing());
        }
    }
}
