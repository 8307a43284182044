/*
 * Keeps a shared network label in AppConfig up to date from connectivity broadcasts, and saves the
 * current WiFi SSID to preferences whenever WiFi is connected. Each broadcast queries the WiFi and
 * mobile NetworkInfo, picks one of the three label constants, and writes it to a static field that
 * other code reads.
 */
package com.dalderia.aiscanner.fk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import utils.AppConfig;
import utils.WifiHelper;
import utils.SpUtils;

public class LibNetWorkStateReceiver extends BroadcastReceiver {
    /**
     * These three strings are the only values this receiver writes to AppConfig.networkState.
     */
    public static final String NETWORK_NONE = "无网络";
    public static final String NETWORK_WIFI = "WiFi";
    public static final String NETWORK_4G = "4G";

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager nothing is updated, and the previous label stays.
        if (cm != null) {
            try {
                // 获取WIFI连接的信息
                NetworkInfo wifiNetInfo = cm
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // 获取移动数据连接的信息
                NetworkInfo dataNetInfo = cm
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // A missing NetworkInfo (no such radio) counts as not connected; only when both
                // are missing does networkState keep its previous value.
                boolean wifiConnected = wifiNetInfo != null && wifiNetInfo.isConnected();
                boolean dataConnected = dataNetInfo != null && dataNetInfo.isConnected();
                if (wifiNetInfo != null || dataNetInfo != null) {
                    // WiFi wins when both links are up, so the first two branches give the same
                    // result. A mobile-only link is labelled 4G whatever its actual generation.
                    if (wifiConnected && dataConnected) {
                        AppConfig.networkState = NETWORK_WIFI;
                        // The SSID is saved only when connection info exists and its SSID is
                        // non-empty, so a failed lookup leaves the last saved SSID in place.
                        if (WifiHelper.getInstance().getConnectionInfo() != null && !TextUtils.isEmpty(WifiHelper.getInstance().getConnectionInfo().getSSID())) {
                            SpUtils.putString("wifi_ssid", WifiHelper.getInstance().getConnectionInfo().getSSID());
                        }
                    } else if (wifiConnected && !dataConnected) {
                        AppConfig.networkState = NETWORK_WIFI;
                        if (WifiHelper.getInstance().getConnectionInfo() != null && !TextUtils.isEmpty(WifiHelper.getInstance().getConnectionInfo().getSSID())) {
                            SpUtils.putString("wifi_ssid", WifiHelper.getInstance().getConnectionInfo().getSSID());
                        }
                    } else if (!wifiConnected && dataConnected) {
                        AppConfig.networkState = NETWORK_4G;
                    } else {
                        AppConfig.networkState = NETWORK_NONE;
                    }
                }
            } catch (Exception e) {
                // Exceptions are printed and dropped. One thrown while saving the SSID comes after
                // the label has already been set.
                e.printStackTrace();
            }
        }
    }
}
