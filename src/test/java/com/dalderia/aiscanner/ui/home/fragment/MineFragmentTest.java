/*
 * Tests the mine tab fragment on its own, hosted in a bare AppCompatActivity. show() sets the
 * global user, parsed from JSON or null for none, and AppConfig.vipMode before it builds the
 * fragment, so the view made by commitNow reflects both. tearDown resets both statics so no test
 * inherits another test's user or mode. The tests cover the non-member and member views, each
 * menu's target screen and title, and the service-contact dialog fed by a StubServer.
 */
package com.dalderia.aiscanner.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.ui.mine.activity.AboutUsActivity;
import com.dalderia.aiscanner.ui.mine.activity.IdentifyRecordActivity;
import com.dalderia.aiscanner.ui.mine.activity.SettingActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipHistoryActivity;
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import utils.AppConfig;
import utils.GlobalData;
import utils.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private AppCompatActivity host;
    private View root;

    private void show(String userJson, int vipMode) {
        // A null userJson leaves no user at all, so the fragment must build its view with
        // GlobalData.personInfo unset.
        GlobalData.personInfo = userJson == null ? null : JsonUtils.fromJson(userJson, PersonInfo.class);
        AppConfig.vipMode = vipMode;
        // Each call builds a fresh host and fragment, so show can run twice in one test. root then
        // points at the newest view.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = MineFragment.newInstance();
        // commitNow attaches the fragment synchronously, so requireView has a view on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.requireView();
    }

    @After
    public void tearDown() {
        AppConfig.vipMode = 0;
        GlobalData.personInfo = null;
    }

    private int visibility(int id) {
        return root.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void guestGetsTheBuyGroupOfTheVipMode() {
        // With isVip 1 the buy group shows and the expiry is hidden. vipMode 1 also shows the
        // penny text and the penny button label.
        show("{\"id\":\"7\",\"isVip\":1}", 1);
        assertEquals("ID：7", text(R.id.user_id));
        assertEquals(View.VISIBLE, visibility(R.id.no_vip_group));
        assertEquals(View.GONE, visibility(R.id.vip_time_tv));
        assertEquals(View.VISIBLE, visibility(R.id.penny_text));
        assertEquals(host.getString(R.string.penny_open_vip), text(R.id.open_button));

        // With no user and vipMode 0 the buy group still shows, but the penny text is hidden and
        // the button uses the regular label.
        show(null, 0);
        assertEquals(View.VISIBLE, visibility(R.id.no_vip_group));
        assertEquals(View.GONE, visibility(R.id.penny_text));
        assertEquals(host.getString(R.string.open_vip_now), text(R.id.open_button));
        assertEquals("开通会员即可无限次使用全部识别功能", text(R.id.tip_function));
    }

    @Test
    public void memberKeepsExpiryWhateverTheVipMode() {
        // With isVip 2 and an end time, the buy group is hidden and the expiry shows, formatted
        // with the shared DateFormatHolder format. vipMode 1 does not change this.
        show("{\"id\":\"8\",\"isVip\":2,\"vipEndTime\":1893456000000}", 1);
        assertEquals(View.GONE, visibility(R.id.no_vip_group));
        assertEquals(View.VISIBLE, visibility(R.id.vip_time_tv));
        assertEquals(View.VISIBLE, visibility(R.id.float_tip));
        assertEquals(String.format(host.getString(R.string.remember_time),
                utils.DateFormatHolder.dateFormat.get().format(new java.util.Date(1893456000000L))), text(R.id.vip_time_tv));
    }

    @Test
    public void memberWithoutEndTimeIsOpenEnded() {
        // An end time of 0 gives the open-ended text instead of a formatted date.
        show("{\"id\":\"9\",\"isVip\":2,\"vipEndTime\":0}", 0);
        assertEquals(View.GONE, visibility(R.id.no_vip_group));
        assertEquals(host.getString(R.string.vip_long), text(R.id.vip_time_tv));
    }

    @Test
    public void eachMenuOpensItsScreen() {
        show("{\"id\":\"7\",\"isVip\":1}", 0);
        // menus and screens are parallel arrays. The first four entries also get their title
        // checked, while the buy group, index 4, is checked only for its target.
        int[] menus = {R.id.setting_menu, R.id.about_us_menu, R.id.identify_record_menu, R.id.buy_history_menu, R.id.no_vip_group};
        Class<?>[] screens = {SettingActivity.class, AboutUsActivity.class, IdentifyRecordActivity.class, VipHistoryActivity.class, VipCenterActivity.class};
        for (int i = 0; i < menus.length; i++) {
            root.findViewById(menus[i]).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i < 4) {
                // The plain screens open with the menu's words as their title.
                CommonTitleBar bar = Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), next)
                        .setup().get().findViewById(R.id.title_bar);
                // The opened screen's title must equal the text of the menu row that was clicked,
                // read from the same view ID.
                assertEquals(text(menus[i]), bar.getCenterTextView().getText().toString());
            }
        }
    }

    @Test
    public void serviceMenuAndFloatViewShowTheServerContact() throws Exception {
        AppConfig.baseUrl = StubServer.start(0);
        try {
            show(null, 0);
            root.findViewById(R.id.service_menu).performClick();
            // The contact comes from the server, so the dialog is awaited instead of expected at
            // once.
            Dialog dialog = waitForDialog();
            assertEquals("service@example.com", ((TextView) dialog.findViewById(R.id.qq_tv)).getText().toString());
            dialog.findViewById(R.id.copy_button).performClick();
            ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy button puts the same contact text on the system clipboard.
            assertEquals("service@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            dialog.findViewById(R.id.close_button).performClick();
            assertFalse(dialog.isShowing());

            ((ViewGroup) root.findViewById(R.id.float_view)).getChildAt(0).performClick();
            // The float view's first child must show a new dialog rather than the one just closed.
            assertNotSame(dialog, waitForDialog());
        } finally {
            StubServer.stop();
        }
    }

    /**
     * Makes up to 300 tries, each sleeping 10 ms and then idling the main looper. It returns the
     * latest dialog as soon as one is showing and fails after roughly three seconds.
     */
    private static Dialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no dialog");
    }
}
