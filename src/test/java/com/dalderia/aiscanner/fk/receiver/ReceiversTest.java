package com.dalderia.aiscanner.fk.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import monitor.BatteryMonitor;
import utils.AppConfig;
import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    @Before
    public void setUp() {
        AppConfig.networkState = null;
        BatteryMonitor.getInstance().stop();
    }

    private void network(boolean wifiUp, boolean mobileUp, String ssid) {
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifiUp));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobileUp));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(wifiInfo);
        new LibNetWorkStateReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static NetworkInfo info(int type, boolean up) {
        return ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void networkStateFollowsConnections() {
        network(true, true, "office");
        assertEquals(LibNetWorkStateReceiver.NETWORK_WIFI, AppConfig.networkState);
        String stored = SpUtils.getString("wifi_ssid", null);
        assertTrue(stored.contains("office"));
        network(false, true, "");
        assertEquals(LibNetWorkStateReceiver.NETWORK_4G, AppConfig.networkState);
        network(false, false, "");
        assertEquals(LibNetWorkStateReceiver.NETWORK_NONE, AppConfig.networkState);
        network(true, false, "");
        assertEquals(LibNetWorkStateReceiver.NETWORK_WIFI, AppConfig.networkState);
        assertEquals(stored, SpUtils.getString("wifi_ssid", null));
    }

    @Test
    public void batteryReachesMonitorAtMostOnceInSevenSeconds() {
        BatteryMonitor.getInstance().setEnabled(true);
        LibReceiver receiver = new LibReceiver();
        receiver.onReceive(app, battery(50));
        receiver.onReceive(app, battery(40));
        assertEquals(50, BatteryMonitor.getInstance().getLevel());
        receiver.lastBatteryTime -= 7000;
        receiver.onReceive(app, battery(30));
        assertEquals(30, BatteryMonitor.getInstance().getLevel());
    }

    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level);
    }

    @Test
    public void alarmRestartsMonitoringBelowRiskStateTwo() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        riskState(2);
        new LibAlarmReceiver().onReceive(app, new Intent());
        assertFalse(BatteryMonitor.getInstance().isEnabled());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        riskState(1);
        new LibAlarmReceiver().onReceive(app, new Intent());
        assertTrue(BatteryMonitor.getInstance().isEnabled());
        assertEquals(LibAlarmReceiver.class.getName(), shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation)
                .getSavedIntent().getComponent().getClassName());
    }

    private void riskState(int state) {
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putInt("riskstate", state).commit();
    }
}
