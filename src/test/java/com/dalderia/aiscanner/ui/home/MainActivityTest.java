/*
 * Exercises the home screen. The tests cover the two tab fragments and switching between them, the
 * user ID loaded from a StubServer into the mine tab, the tabs after the activity is recreated,
 * and the intent started by each home menu. Camera menus must open NormalCameraActivity with a
 * fixed scan_type key and type_name. Other menus open their own screens, and the sound meter opens
 * nothing.
 */
package com.dalderia.aiscanner.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalderia.aiscanner.App;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.ScreenTests;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.home.fragment.HomeFragment;
import com.dalderia.aiscanner.ui.home.fragment.MineFragment;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.protractor.ProtractorActivity;
import com.dalderia.aiscanner.ui.qrcode.QRActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the first attached fragment that is an instance of type. It fails the test instead
     * of returning null when none is found.
     */
    private static Fragment find(MainActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void appStartsAndBothTabsShow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric creates the App before the activity, so its static instance is already set.
        assertNotNull(App.getInstance());
        Fragment home = find(activity, HomeFragment.class);
        Fragment mine = find(activity, MineFragment.class);
        // Home is the tab shown at start; mine is attached but hidden until its tab is clicked.
        assertTrue(home.isVisible());
        assertFalse(mine.isVisible());

        activity.findViewById(R.id.tab_mine).performClick();
        assertTrue(mine.isVisible());
        assertFalse(home.isVisible());
        activity.findViewById(R.id.tab_home).performClick();
        assertTrue(home.isVisible());
    }

    @Test
    public void startLoadsTheUserIntoTheMineTab() throws Exception {
        // The StubServer must be running before the activity is built, because the user is loaded
        // when the app starts. The finally block stops it even if waitFor times out.
        AppConfig.baseUrl = StubServer.start(0);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(R.id.tab_mine).performClick();
            TextView userId = activity.findViewById(R.id.user_id);
            // The ID text fills in only after the server's user reply arrives, so the test polls
            // for the ID prefix followed by digits.
            ScreenTests.waitFor(() -> userId.getText().toString().matches("ID：\\d+"));
        } finally {
            StubServer.stop();
        }
    }

    @Test
    public void recreatedActivityKeepsOnePairOfTabs() {
        // recreate() destroys and rebuilds the activity with its saved state. Exactly two
        // fragments afterwards shows the restored tabs are reused rather than added a second time.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        controller.get().findViewById(R.id.tab_mine).performClick();
        find(controller.get(), MineFragment.class);
        assertEquals(2, controller.get().getSupportFragmentManager().getFragments().size());
        assertFalse(find(controller.get(), HomeFragment.class).isVisible());
    }

    @Test
    public void homeMenusOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row is a menu view ID, the IdentifyType whose key must arrive as scan_type, and the
        // exact type_name text.
        Object[][] cameraMenus = {
                {R.id.generic_recognition, IdentifyType.Generic, "实物识别"},
                {R.id.text_recognition, IdentifyType.TextRecognition, "文字识别"},
                {R.id.dwsb_menu, IdentifyType.AnimalIdentification, "动物识别"},
                {R.id.gssb_menu, IdentifyType.FruitVegetableIdentification, "果蔬识别"},
                {R.id.hjsb_menu, IdentifyType.WineIdentification, "红酒识别"},
                {R.id.ppsb_menu, IdentifyType.BrandIdentity, "品牌识别"},
                {R.id.clsb_menu, IdentifyType.VehicleIdentification, "车型识别"},
                {R.id.steel_pipe_menu, IdentifyType.SteelPipeCount, "钢管计数"},
                {R.id.rebar_menu, IdentifyType.RebarCount, "钢筋计数"},
                {R.id.log_menu, IdentifyType.LogCount, "圆木计数"},
                {R.id.square_wood_menu, IdentifyType.SquareLogCount, "方木计数"},
                {R.id.pill_menu, IdentifyType.PillCount, "药片计数"},
        };
        for (Object[] menu : cameraMenus) {
            activity.findViewById((int) menu[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(NormalCameraActivity.class.getName(), intent.getComponent().getClassName());
            // getIntExtra returns -1 here when scan_type is missing.
            assertEquals(((IdentifyType) menu[1]).getKey(), intent.getIntExtra("scan_type", -1));
            assertEquals(menu[2], intent.getStringExtra("type_name"));
        }
        // These menus start their own screens, and only the target class is checked.
        Object[][] screenMenus = {
                {R.id.qr_code, QRActivity.class},
                {R.id.protractor_link, ProtractorActivity.class},
                {R.id.vip_bar, VipCenterActivity.class},
        };
        for (Object[] menu : screenMenus) {
            activity.findViewById((int) menu[0]).performClick();
            assertEquals(((Class<?>) menu[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // menus with no screen open nothing
        activity.findViewById(R.id.sound_meter).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The banner is shown on the home tab after all the clicks.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
    }
}
