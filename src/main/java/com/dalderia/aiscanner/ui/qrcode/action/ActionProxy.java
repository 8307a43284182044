/*
 * Turns a scanned QR result into system actions. Each ActionImpl method reads fields from the
 * result bean's action bean, or its raw info, and either builds an Intent started through the
 * stored Context or copies text to the clipboard. Each Action subclass calls one of these methods,
 * so a list of actions can run against a single proxy. Both fields are set once in the constructor
 * and read on every call.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Toast;

import com.dalderia.aiscanner.R;

import java.util.Calendar;

import utils.ClipboardUtils;
import utils.ToastUtils;

public class ActionProxy implements ActionImpl {

    /**
     * Supplies every value the methods read: the action bean for most of them, getInfo for openUrl
     * and copyInfo for copy.
     */
    private QRScanResultBean resultBean;
    /**
     * Starts each activity and, in sendEmail, provides the package manager for the resolve check.
     */
    private Context context;

    public ActionProxy(QRScanResultBean resultBean, Context context) {
        this.resultBean = resultBean;
        this.context = context;
    }

    @Override
    public void addAddressBook() {
        // An insert intent with the contact directory type opens a new-contact editor prefilled
        // with name, phone and email, which the user confirms.
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType("vnd.android.cursor.dir/contact");
        //联系人的姓名
        intent.putExtra(ContactsContract.Intents.Insert.NAME, resultBean.getActionBean().uname);
        //联系人的电话
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, resultBean.getActionBean().phone);
        //联系人的邮箱
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, resultBean.getActionBean().email);

        context.startActivity(intent);
    }

    @Override
    public void addSchedule() {
        Calendar startCal = Calendar.getInstance();
        // startTime must hold at least five numeric strings in year, month, day, hour, minute
        // order, or parsing throws. Months are 1-based in the data but 0-based in Calendar, so "3"
        // becomes index 2 (March). Seconds are set to 0.
        startCal.set(
                Integer.parseInt(resultBean.getActionBean().startTime.get(0)),
                Integer.parseInt(resultBean.getActionBean().startTime.get(1)) - 1,
                Integer.parseInt(resultBean.getActionBean().startTime.get(2)),
                Integer.parseInt(resultBean.getActionBean().startTime.get(3)),
                Integer.parseInt(resultBean.getActionBean().startTime.get(4)),
                0);
        // endTime follows the same five-field format and the same month shift as startTime.
        Calendar endCal = Calendar.getInstance();
        endCal.set(
                Integer.parseInt(resultBean.getActionBean().endTime.get(0)),
                Integer.parseInt(resultBean.getActionBean().endTime.get(1)) - 1,
                Integer.parseInt(resultBean.getActionBean().endTime.get(2)),
                Integer.parseInt(resultBean.getActionBean().endTime.get(3)),
                Integer.parseInt(resultBean.getActionBean().endTime.get(4)),
                0);
        // Opens the calendar's new-event screen with both times in epoch milliseconds, uname as
        // the title and extract as the description.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startCal.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endCal.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, resultBean.getActionBean().uname)
                .putExtra(CalendarContract.Events.DESCRIPTION, resultBean.getActionBean().extract);

        context.startActivity(intent);
    }

    @Override
    public void connectWifi() {
        // The password is copied before the system Wi-Fi settings open so the user can paste it
        // there; no network is joined in code.
        ClipboardUtils.copyText(resultBean.getActionBean().wifiPwd);

        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        context.startActivity(intent);
    }

    @Override
    public void openUrl() {
        // The raw scanned text is parsed directly as the URI to view.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resultBean.getInfo())));
    }

    @Override
    public void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // An empty mailto: URI limits handlers to email apps; the recipient goes in EXTRA_EMAIL as
        // a one-element array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{resultBean.getActionBean().email});
        intent.putExtra(Intent.EXTRA_SUBJECT, " ");
        intent.putExtra(Intent.EXTRA_TEXT, " ");

        // When no app can handle the intent, nothing happens instead of starting an activity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void sendMms() {
        // Builds an smsto: URI with the phone number and prefills the message body from extract.
        Uri uri = Uri.parse(String.format("smsto:%s", resultBean.getActionBean().phone));
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", resultBean.getActionBean().extract);
        context.startActivity(it);
    }

    @Override
    public void sendSms() {
        // Builds the same smsto: intent and body as sendMms.
        Uri uri = Uri.parse(String.format("smsto:%s", resultBean.getActionBean().phone));
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", resultBean.getActionBean().extract);
        context.startActivity(it);
    }

    @Override
    public void showMap() {
        try {

            Uri.Builder builder = new Uri.Builder();
            // Produces geo:0,0?q=<encoded address>, which asks a map app to search for the
            // address. encodedOpaquePart keeps the already-encoded query from being encoded again.
            builder.scheme("geo").encodedOpaquePart("0,0?q=" + Uri.encode(resultBean.getActionBean().address));
            Uri data = builder.build();

            Intent intent = new Intent(Intent.ACTION_VIEW, data);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // When starting the map intent throws, for example because no app handles geo URIs, a
            // short toast appears at the bottom, offset 200.
            ToastUtils.showToast(context.getString(R.string.map_app_deletion), Gravity.BOTTOM, 0, 200, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void telCall() {
        // ACTION_DIAL only fills in the dialer; the user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + resultBean.getActionBean().phone));
        context.startActivity(intent);
    }

    @Override
    public void copy() {
        // Copies the bean's copyInfo text rather than an action-bean field.
        ClipboardUtils.copyText(resultBean.copyInfo());
    }

    @Override
    public void copyWifiPwd() {
        // Copies the same password as connectWifi but opens no settings screen.
        ClipboardUtils.copyText(resultBean.getActionBean().wifiPwd);
    }
}
