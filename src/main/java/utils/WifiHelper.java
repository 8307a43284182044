/*
 * One eagerly created singleton reads the current Wi-Fi connection and two device identifiers. It
 * works through App.getContext, so no Activity is needed.
 */
package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dalderia.aiscanner.App;

/**
 * Wi-Fi connection and device identifiers.
 */
public class WifiHelper {
    private static final WifiHelper INSTANCE = new WifiHelper();

    public static WifiHelper getInstance() {
        return INSTANCE;
    }

    public WifiInfo getConnectionInfo() {
        WifiManager wifiManager = (WifiManager) App.getContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Null when the Wi-Fi service is missing, so callers must check for it.
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /** The IMEI, or "" where the system does not give it (no permission, Android 10 on). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getImei() {
        try {
            TelephonyManager tm = (TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // A denied permission surfaces as the SecurityException below; a null IMEI is turned
            // into "".
            String imei = tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        // The per-device identifier from system settings; no permission is needed to read it.
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
