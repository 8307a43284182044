/*
 * Tests how QRResultActivity classifies the scanned text in its info extra, and which action rows
 * and intents each kind produces. open launches the activity with or without the extra. rowNames
 * reads the laid-out rows of the action list in order. click finds a row by its label, clicks it
 * and returns the next started intent, or null. Sample contact, calendar event and Wi-Fi payloads
 * sit in constants so the display, intent and clipboard tests share them.
 */
package com.dalderia.aiscanner.ui.qrcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderia.aiscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class QRResultActivityTest {
    /**
     * A MECARD with a name, a phone and an email, so the contact case offers add, dial and mail
     * rows.
     */
    private static final String CONTACT = "MECARD:N:张三;TEL:13800138000;EMAIL:zs@example.com;;";
    /**
     * A VEVENT that ends one hour after it starts, which the event-time assertions rely on.
     */
    private static final String EVENT = "BEGIN:VEVENT\nSUMMARY:开会\nDTSTART:20240115T093000\nDTEND:20240115T103000\nEND:VEVENT";
    /**
     * Network name and password in the Wi-Fi format; the password is what the copy-password row
     * copies.
     */
    private static final String WIFI = "WIFI:S:home;T:WPA;P:secret;;";

    private QRResultActivity open(String info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRResultActivity.class);
        if (info != null) intent.putExtra("info", info);
        return Robolectric.buildActivity(QRResultActivity.class, intent).setup().get();
    }

    private static String[] rowNames(QRResultActivity activity) {
        RecyclerView list = activity.findViewById(R.id.action_recycler_view);
        // Counts laid-out children rather than adapter items, so every row must fit within the
        // list's bounds.
        String[] names = new String[list.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(R.id.action_name)).getText().toString();
        }
        return names;
    }

    /** Clicks the row named {@code name} and returns the activity that row started, if any. */
    private static Intent click(QRResultActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.action_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.action_name)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                // Returns null when the row starts nothing, such as a plain copy row.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // Fails when no row carries the label, rather than returning null.
        throw new AssertionError("no action " + name);
    }

    private static String text(QRResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, which fails with a null pointer if nothing has
        // been copied yet.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void eachCodeTypeShowsItsNameAndActions() {
        // Each row holds the input, the expected type label, then the action labels in display
        // order. An empty string and a missing extra both fall back to plain text with only a copy
        // row.
        String[][] cases = {
                {"https://example.com/a", "网址", "打开链接", "复制"},
                {CONTACT, "联系人", "添加联系人", "拨打电话", "发送邮件", "复制"},
                {EVENT, "日程", "添加日程", "复制"},
                {WIFI, "Wi-Fi", "连接Wi-Fi", "复制密码", "复制"},
                {"mailto:zs@example.com", "邮箱", "发送邮件", "复制"},
                {"smsto:10086:hello", "短信", "发送短信", "复制"},
                {"mmsto:10086:hello", "彩信", "发送彩信", "复制"},
                {"tel:10086", "电话", "拨打电话", "复制"},
                {"geo:39.9,116.4", "地理位置", "查看地图", "复制"},
                {"just some text", "文本", "复制"},
                {"", "文本", "复制"},
                {null, "文本", "复制"},
        };
        for (String[] c : cases) {
            QRResultActivity activity = open(c[0]);
            // The input serves as the assertion message so a failing case names itself; a null
            // input gives a null message.
            assertEquals(c[0], c[1], text(activity, R.id.result_type_text));
            assertArrayEquals(c[0], java.util.Arrays.copyOfRange(c, 2, c.length), rowNames(activity));
        }
        assertEquals("https://example.com/a", text(open("https://example.com/a"), R.id.result_info_view));
    }

    @Test
    public void actionsOpenTheirScreens() {
        Intent url = click(open("https://example.com/a"), "打开链接");
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals(Uri.parse("https://example.com/a"), url.getData());

        QRResultActivity contact = open(CONTACT);
        Intent add = click(contact, "添加联系人");
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("张三", add.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("13800138000", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("zs@example.com", add.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
        Intent dial = click(contact, "拨打电话");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13800138000"), dial.getData());
        // sendEmail only starts when some app takes mailto:
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // Without this entry the mail click would start nothing and click would return null.
        shadowOf(contact.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        Intent mail = click(contact, "发送邮件");
        // The address reaches the mail intent as an array in EXTRA_EMAIL.
        assertArrayEquals(new String[]{"zs@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent event = click(open(EVENT), "添加日程");
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getData());
        assertEquals("开会", event.getStringExtra(CalendarContract.Events.TITLE));
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2024, Calendar.JANUARY, 15, 9, 30);
        // Dividing by 1000 and multiplying back drops milliseconds before comparing. start is
        // built in the default time zone, so the assertion holds only if the activity reads the
        // event times in that zone as well.
        assertEquals(start.getTimeInMillis(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) / 1000 * 1000);
        // 3600_000 ms is the one-hour gap between the event's start and end.
        assertEquals(start.getTimeInMillis() + 3600_000, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) / 1000 * 1000);

        // Both the sms and the mms code produce an smsto URI carrying the number, with the message
        // in the sms_body extra.
        for (String[] c : new String[][]{{"smsto:10086:hello", "发送短信"}, {"mmsto:10086:hello", "发送彩信"}}) {
            Intent sms = click(open(c[0]), c[1]);
            assertEquals(Uri.parse("smsto:10086"), sms.getData());
            assertEquals("hello", sms.getStringExtra("sms_body"));
        }
        assertEquals(Uri.parse("tel:10086"), click(open("tel:10086"), "拨打电话").getData());
        Intent map = click(open("geo:39.9,116.4"), "查看地图");
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Bare coordinates become a query, with the comma percent-encoded as %2C.
        assertEquals("geo:0,0?q=39.9%2C116.4", map.getData().toString());
        map = click(open("geo:0,0?q=Tiananmen Square"), "查看地图");
        // A geo URI that already has a query keeps it, with the space encoded as %20.
        assertEquals("geo:0,0?q=Tiananmen%20Square", map.getData().toString());
    }

    @Test
    public void wifiAndCopyActionsFillTheClipboard() {
        QRResultActivity wifi = open(WIFI);
        // The info view shows the network name and the password on two lines.
        assertEquals("home\nsecret", text(wifi, R.id.result_info_view));
        // The connect row copies the password before opening Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, click(wifi, "连接Wi-Fi").getAction());
        assertEquals("secret", clipboard());
        // Copy takes the whole info view text; copy-password then puts just the password back.
        click(wifi, "复制");
        assertEquals(text(wifi, R.id.result_info_view), clipboard());
        click(wifi, "复制密码");
        assertEquals("secret", clipboard());

        click(open("just some text"), "复制");
        assertEquals("just some text", clipboard());
    }
}
