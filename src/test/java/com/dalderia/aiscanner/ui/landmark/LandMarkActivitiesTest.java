/*
 * Checks the landmark cut screen's routing and the landmark identify screen. Confirm on the cut
 * screen sends the text type to RecognitionResultActivity and the landmark type to
 * LandMarkIdentifyActivity. The identify screen is pointed at a StubServer through
 * AppConfig.baseUrl. It shows its save button only after its request completes, and saving then
 * reports success in a toast. stopServer runs after each test so the server stops even when an
 * assertion fails.
 */
package com.dalderia.aiscanner.ui.landmark;

import static com.dalderia.aiscanner.ui.ScreenTests.open;
import static com.dalderia.aiscanner.ui.ScreenTests.picture;
import static com.dalderia.aiscanner.ui.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.result.RecognitionResultActivity;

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
public class LandMarkActivitiesTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void cutSendsTextToTheTextResultAndLandmarksToIdentify() {
        // Each route pairs a type with the screen its confirm must start.
        Object[][] routes = {
                {IdentifyType.TextRecognition, RecognitionResultActivity.class},
                {IdentifyType.LandmarkRecognition, LandMarkIdentifyActivity.class}};
        for (Object[] route : routes) {
            LandMarkCutActivity activity = open(LandMarkCutActivity.class, ((IdentifyType) route[0]).getKey(), picture());
            activity.findViewById(R.id.confirm_button).performClick();
            assertEquals(((Class<?>) route[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void identifyRequestsThenShowsItsSaveButton() throws Exception {
        AppConfig.baseUrl = StubServer.start(0);
        LandMarkIdentifyActivity activity = open(LandMarkIdentifyActivity.class,
                IdentifyType.LandmarkRecognition.getKey(), picture());
        View save = activity.findViewById(R.id.save_button);
        // The save button turning VISIBLE is the sign that the request has finished, so the test
        // polls for it before clicking.
        waitFor(() -> save.getVisibility() == View.VISIBLE);
        save.performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }
}
