/*
 * Drives the camera screen for each IdentifyType. The screen is opened with the type's name and
 * key as the "type_name" and "scan_type" extras. The tests then check which cut screen
 * openCutActivity starts, the flash and close buttons, and the album-pick path. open() empties the
 * queue of started intents after creation, so later getNextStartedActivity calls see only what the
 * test triggers. pick() clicks the album button, answers the resulting GET_CONTENT request through
 * Robolectric's receiveResult, and returns whatever the activity starts next, or null.
 */
package com.dalderia.aiscanner.ui.camera;

import static com.dalderia.aiscanner.common.IdentifyType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.ScreenTests;
import com.dalderia.aiscanner.ui.count.CountCutActivity;
import com.dalderia.aiscanner.ui.generic.GenericCutActivity;
import com.dalderia.aiscanner.ui.landmark.LandMarkCutActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * NATIVE graphics mode makes Bitmap compress and decode work on real pixel data, so the picked PNG
 * decodes to its actual 200-pixel width.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NormalCameraActivityTest {

    private static NormalCameraActivity open(IdentifyType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalCameraActivity.class)
                .putExtra("type_name", type.name()).putExtra("scan_type", type.getKey());
        NormalCameraActivity activity = Robolectric.buildActivity(NormalCameraActivity.class, intent).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the camera's permission request
        return activity;
    }

    @Test
    public void eachScanTypeGoesToItsCutScreen() {
        // groups[i] lists the types expected to land on screens[i]. Index 2, the counting group,
        // is also the only group whose example views must be VISIBLE.
        IdentifyType[][] groups = {{TextRecognition, LandmarkRecognition},
                {Generic, AnimalIdentification, WineIdentification, FruitVegetableIdentification, BrandIdentity,
                        VehicleIdentification},
                {SteelPipeCount, RebarCount, LogCount, SquareLogCount, PillCount}};
        Class<?>[] screens = {LandMarkCutActivity.class, GenericCutActivity.class, CountCutActivity.class};
        Bitmap picture = ScreenTests.picture();
        for (int i = 0; i < screens.length; i++) {
            for (IdentifyType type : groups[i]) {
                NormalCameraActivity activity = open(type);
                // Each assertion passes the type name as its message, so a failure names the type
                // that broke the routing.
                assertEquals(type.name(), ((TextView) activity.findViewById(R.id.type_name)).getText().toString());
                // only the counting types show their examples
                assertEquals(type.name(), i == 2 ? View.VISIBLE : View.GONE,
                        activity.findViewById(R.id.example_group).getVisibility());
                // The method is called directly instead of taking a photo. The shared picture is
                // passed in so that assertSame below can prove the same bitmap object travels
                // inside the bean.
                activity.openCutActivity(picture, type.name(), type.getKey());
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(type.name(), screens[i].getName(), next.getComponent().getClassName());
                assertEquals(type.getKey(), ScreenTests.bean(next).getType());
                assertSame(picture, ScreenTests.bean(next).getBitmap());
                // After handing off to the cut screen, the camera screen finishes itself.
                assertTrue(activity.isFinishing());
            }
        }
    }

    /**
     * Starting from the initial state, the first flash click gives TORCH and the second returns to
     * OFF. The close button then finishes the activity.
     */
    @Test
    public void flashTogglesAndCloseFinishes() {
        NormalCameraActivity activity = open(Generic);
        CameraView camera = activity.findViewById(R.id.cameraView);
        View flash = activity.findViewById(R.id.flash_light);
        flash.performClick();
        assertEquals(Flash.TORCH, camera.getFlash());
        flash.performClick();
        assertEquals(Flash.OFF, camera.getFlash());
        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Picks file through the album button and answers the system picker with it. */
    private static Intent pick(NormalCameraActivity activity, File file) {
        activity.findViewById(R.id.photo_album).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // Sends back RESULT_OK with the file's Uri as the data, as the picker would when that file
        // is chosen.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void albumPickGoesToCutScreenButAnUnreadableFileOpensNothing() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File image = new File(dir, "pick.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            ScreenTests.picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NormalCameraActivity activity = open(AnimalIdentification);
        Intent next = pick(activity, image);
        assertEquals(GenericCutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(200, ScreenTests.bean(next).getBitmap().getWidth());
        assertEquals(AnimalIdentification.getKey(), ScreenTests.bean(next).getType());

        // A text file cannot decode as an image. For the counting type here, the activity must
        // start nothing and stay open.
        File text = new File(dir, "notes.txt");
        Files.write(text.toPath(), "not a picture".getBytes());
        activity = open(PillCount);
        assertNull(pick(activity, text));
        assertFalse(activity.isFinishing());
    }
}
