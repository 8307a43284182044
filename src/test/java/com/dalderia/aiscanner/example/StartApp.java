/*
 * Order matters: the base URL must be swapped before the activity is built, and the mine tab is
 * read only after GlobalData.personInfo is set.
 */
package com.dalderia.aiscanner.example;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.ui.ScreenTests;
import com.dalderia.aiscanner.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.StubServer;
import utils.AppConfig;
import utils.GlobalData;

/**
 * The start (README): the stand-in server comes up, MainActivity is launched under Robolectric,
 * the texts the home screen shows are printed and a screenshot is saved to target/home.png, then
 * the mine tab's texts once the user is loaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Set before buildActivity so that every request the app makes goes to the URL StubServer
        // returns.
        AppConfig.baseUrl = StubServer.start(0);
        System.out.println("stand-in server: " + AppConfig.baseUrl);
        // setup() takes the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Robolectric does not lay views out on its own here; measuring and laying out at exactly
        // 720 by 1280 gives the views real sizes to draw at.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        print(root);
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screenshot: target/home.png");
        } catch (Throwable e) {
            System.out.println("no screenshot here: " + e);
        }
        // the mine tab, once the start has loaded the user from the server
        ScreenTests.waitFor(() -> GlobalData.personInfo != null);
        activity.findViewById(R.id.tab_mine).performClick();
        System.out.println("mine tab:");
        print(root);
        StubServer.stop();
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree; the walk is depth-first,
        // parents before children, so the text prints in layout order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
