/*
 * parse hands the scanned text to zxing and switches on the parsed type. Each case fills an
 * ActionBean with the fields its actions need and picks a TYPE_ code; the result is wrapped with
 * the display text and the localised type name in a QRScanResultBean. getActions maps that same
 * code to the list of actions offered for it. The TYPE_ values also serve as indexes into
 * TYPE_NAMES, so the two must stay in step.
 */
package utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalderia.aiscanner.App;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.ui.qrcode.action.ActionBean;
import com.dalderia.aiscanner.ui.qrcode.action.AddressBookAction;
import com.dalderia.aiscanner.ui.qrcode.action.BaseAction;
import com.dalderia.aiscanner.ui.qrcode.action.ConnectWifiAction;
import com.dalderia.aiscanner.ui.qrcode.action.CopyAction;
import com.dalderia.aiscanner.ui.qrcode.action.CopyWifiPwdAction;
import com.dalderia.aiscanner.ui.qrcode.action.EmailAction;
import com.dalderia.aiscanner.ui.qrcode.action.MapAction;
import com.dalderia.aiscanner.ui.qrcode.action.MmsAction;
import com.dalderia.aiscanner.ui.qrcode.action.QRScanResultBean;
import com.dalderia.aiscanner.ui.qrcode.action.ScheduleAction;
import com.dalderia.aiscanner.ui.qrcode.action.SmsAction;
import com.dalderia.aiscanner.ui.qrcode.action.TelCallAction;
import com.dalderia.aiscanner.ui.qrcode.action.UrlAction;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns a scanned text into a QRScanResultBean through zxing's ResultParser, and names the actions
 * of each type. Every type ends with the copy action.
 */
public class QRResultParser {
    /**
     * Codes 0 to 9, each also the index of its name in TYPE_NAMES; a new type needs a new constant
     * and a new name at the same position.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_URL = 1;
    public static final int TYPE_CONTACT = 2;
    public static final int TYPE_CALENDAR = 3;
    public static final int TYPE_WIFI = 4;
    public static final int TYPE_EMAIL = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_MMS = 7;
    public static final int TYPE_TEL = 8;
    public static final int TYPE_GEO = 9;

    private static final int[] TYPE_NAMES = {R.string.qr_type_text, R.string.qr_type_url,
            R.string.qr_type_contact, R.string.qr_type_calendar, R.string.qr_type_wifi,
            R.string.qr_type_email, R.string.qr_type_sms, R.string.qr_type_mms, R.string.qr_type_tel,
            R.string.qr_type_geo};

    public static QRScanResultBean parse(Context context, String text) {
        ActionBean bean = new ActionBean();
        // Null or empty text is not parsed: it comes back as plain text, with "" as info and a
        // bean with no fields set.
        if (TextUtils.isEmpty(text)) {
            return new QRScanResultBean("", TYPE_TEXT, context.getString(TYPE_NAMES[TYPE_TEXT]), bean);
        }
        // Only the text is given; raw bytes, points and format are null.
        ParsedResult result = ResultParser.parseResult(new Result(text, null, null, null));
        // The display text is the default info; the URI and Wi-Fi cases replace it.
        String info = result.getDisplayResult();
        int type;
        switch (result.getType()) {
            case URI:
                // The URL alone, so that opening it works when the code also carries a title.
                info = ((URIParsedResult) result).getURI();
                type = TYPE_URL;
                break;
            case ADDRESSBOOK:
                // Only the first name, number, e-mail and address are kept; first returns null
                // when the code has none.
                AddressBookParsedResult contact = (AddressBookParsedResult) result;
                bean.uname = first(contact.getNames());
                bean.phone = first(contact.getPhoneNumbers());
                bean.email = first(contact.getEmails());
                bean.address = first(contact.getAddresses());
                type = TYPE_CONTACT;
                break;
            case CALENDAR:
                CalendarParsedResult event = (CalendarParsedResult) result;
                bean.uname = event.getSummary();
                bean.extract = event.getDescription();
                bean.address = event.getLocation();
                // Start and end are stored as [year, month, day, hour, minute] string lists; see
                // timeParts.
                bean.startTime = timeParts(event.getStartTimestamp());
                // An event without an end or a duration ends when it starts.
                bean.endTime = timeParts(event.getEndTimestamp() < 0 ? event.getStartTimestamp() : event.getEndTimestamp());
                type = TYPE_CALENDAR;
                break;
            case WIFI:
                WifiParsedResult wifi = (WifiParsedResult) result;
                bean.uname = wifi.getSsid();
                // The password may be null for an open network; isEmpty below treats null and ""
                // alike.
                bean.wifiPwd = wifi.getPassword();
                // zxing's display text ends with the hidden flag; show the name and password alone.
                info = TextUtils.isEmpty(bean.wifiPwd) ? bean.uname : bean.uname + "\n" + bean.wifiPwd;
                type = TYPE_WIFI;
                break;
            case EMAIL_ADDRESS:
                // Only the first recipient is kept; the subject and body are not read into the
                // bean.
                bean.email = first(((EmailAddressParsedResult) result).getTos());
                type = TYPE_EMAIL;
                break;
            case SMS:
                SMSParsedResult sms = (SMSParsedResult) result;
                // Only the first number is kept, and the message body goes into extract.
                bean.phone = first(sms.getNumbers());
                bean.extract = sms.getBody();
                // zxing reads mms: and mmsto: codes as SMS; only the scheme tells them apart.
                type = text.toLowerCase(Locale.ROOT).startsWith("mms") ? TYPE_MMS : TYPE_SMS;
                break;
            case TEL:
                bean.phone = ((TelParsedResult) result).getNumber();
                type = TYPE_TEL;
                break;
            case GEO:
                // Example: a query of "q=Museum" gives "Museum"; without a query, latitude 48.5
                // and longitude 2.25 give "48.5,2.25".
                GeoParsedResult geo = (GeoParsedResult) result;
                // The code's own query (zxing keeps its "q=") names the place; else its coordinates.
                bean.address = geo.getQuery() != null ? geo.getQuery().replaceFirst("^q=", "")
                        : geo.getLatitude() + "," + geo.getLongitude();
                type = TYPE_GEO;
                break;
            default:
                // Any other zxing type, such as product or ISBN codes, keeps its display text and
                // is treated as plain text.
                type = TYPE_TEXT;
        }
        // type is always 0 to 9 here, so the TYPE_NAMES lookup stays in range.
        return new QRScanResultBean(info, type, context.getString(TYPE_NAMES[type]), bean);
    }

    /**
     * Returns the actions for a TYPE_ code in display order, with labels localised through
     * App.getContext; an unknown code gets only the copy action.
     */
    public static List<BaseAction> getActions(int qrType) {
        Context context = App.getContext();
        List<BaseAction> actions = new ArrayList<>();
        switch (qrType) {
            case TYPE_URL:
                actions.add(new UrlAction(R.drawable.icon_qr_action_url, context.getString(R.string.qr_action_open_url)));
                break;
            case TYPE_CONTACT:
                actions.add(new AddressBookAction(R.drawable.icon_qr_action_contact, context.getString(R.string.qr_action_add_contact)));
                actions.add(new TelCallAction(R.drawable.icon_qr_action_call, context.getString(R.string.qr_action_call)));
                actions.add(new EmailAction(R.drawable.icon_qr_action_email, context.getString(R.string.qr_action_email)));
                break;
            case TYPE_CALENDAR:
                actions.add(new ScheduleAction(R.drawable.icon_qr_action_schedule, context.getString(R.string.qr_action_schedule)));
                break;
            case TYPE_WIFI:
                actions.add(new ConnectWifiAction(R.drawable.icon_qr_action_wifi, context.getString(R.string.qr_action_connect_wifi)));
                actions.add(new CopyWifiPwdAction(R.drawable.icon_qr_action_wifi_pwd, context.getString(R.string.qr_action_copy_wifi_pwd)));
                break;
            case TYPE_EMAIL:
                actions.add(new EmailAction(R.drawable.icon_qr_action_email, context.getString(R.string.qr_action_email)));
                break;
            case TYPE_SMS:
                actions.add(new SmsAction(R.drawable.icon_qr_action_sms, context.getString(R.string.qr_action_sms)));
                break;
            case TYPE_MMS:
                actions.add(new MmsAction(R.drawable.icon_qr_action_mms, context.getString(R.string.qr_action_mms)));
                break;
            case TYPE_TEL:
                actions.add(new TelCallAction(R.drawable.icon_qr_action_call, context.getString(R.string.qr_action_call)));
                break;
            case TYPE_GEO:
                actions.add(new MapAction(R.drawable.icon_qr_action_map, context.getString(R.string.qr_action_map)));
                break;
            default:
                break;
        }
        // Appended after the switch for every code, so copy is always the final entry and the only
        // one for plain text.
        actions.add(new CopyAction(R.drawable.icon_qr_action_copy, context.getString(R.string.qr_action_copy)));
        return actions;
    }

    /**
     * Null for a null or empty array, so a code without that field leaves the bean field null.
     */
    private static String first(String[] values) {
        return values == null || values.length == 0 ? null : values[0];
    }

    /**
     * Formats the millis in the default time zone with no zero padding and splits on spaces, which
     * gives five parts. Example: 9:05 on day 3 of month 7 gives day "3", month "7", hour "9" and
     * minute "5". Months count from 1.
     */
    private static List<String> timeParts(long millis) {
        return Arrays.asList(new SimpleDateFormat("yyyy M d H m", Locale.ROOT).format(new Date(millis)).split(" "));
    }
}
