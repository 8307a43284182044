/*
 * Drives the app's broadcast receivers through Robolectric shadows. Connectivity changes must set
 * AppConfig.networkState and store the Wi-Fi SSID; battery broadcasts must reach BatteryMonitor at
 * most once every seven seconds; and the alarm App schedules must restart monitoring only when the
 * stored riskstate is below 2. Every broadcast is followed by idling the main looper, so the
 * receiver has run before the assertions.
 */
package com.dalderia.aiscanner.fk.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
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
        // Static state survives between tests, so the network state is cleared and monitoring is
        // stopped first.
        AppConfig.networkState = null;
        BatteryMonitor.getInstance().stop();
    }

    /** mobileUp null: the device has no mobile data radio. */
    private void network(boolean wifiUp, Boolean mobileUp, String ssid) {
        // Both networks are set on every call, so no state lingers from the previous step.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifiUp));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobileUp == null ? null : info(ConnectivityManager.TYPE_MOBILE, mobileUp));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(wifiInfo);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the broadcast queued on the main looper; without this the assertions would run
        // before the receiver.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NetworkInfo info(int type, boolean up) {
        // Connected and disconnected set both the detailed and the coarse state; subtype 0 and
        // available true are fixed.
        return ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void networkStateFollowsConnections() {
        network(true, true, "office");
        assertEquals(LibNetWorkStateReceiver.NETWORK_WIFI, AppConfig.networkState);
        // The stored SSID keeps the quotes WifiInfo puts around it.
        assertEquals("\"office\"", SpUtils.getString("wifi_ssid", null));
        // Wi-Fi down with mobile up gives NETWORK_4G; both down give NETWORK_NONE.
        network(false, true, "cafe");
        assertEquals(LibNetWorkStateReceiver.NETWORK_4G, AppConfig.networkState);
        network(false, false, "cafe");
        assertEquals(LibNetWorkStateReceiver.NETWORK_NONE, AppConfig.networkState);
        network(true, false, "home");
        assertEquals(LibNetWorkStateReceiver.NETWORK_WIFI, AppConfig.networkState);
        assertEquals("\"home\"", SpUtils.getString("wifi_ssid", null));
        // With no mobile radio at all, Wi-Fi alone still decides the state.
        network(true, null, "lab");
        assertEquals(LibNetWorkStateReceiver.NETWORK_WIFI, AppConfig.networkState);
        assertEquals("\"lab\"", SpUtils.getString("wifi_ssid", null));
        network(false, null, "lab");
        assertEquals(LibNetWorkStateReceiver.NETWORK_NONE, AppConfig.networkState);
    }

    @Test
    @Config(instrumentedPackages = "com.dalderia.aiscanner.fk.receiver") // its clock follows SystemClock
    public void batteryReachesMonitorAtMostOnceInSevenSeconds() {
        BatteryMonitor.getInstance().setEnabled(true);
        SystemClock.sleep(7000); // the instrumented clock starts near 0
        // Trace: 50 arrives at 7000 ms and is taken. 40 arrives at 13999 ms, 6999 ms later, and is
        // dropped. 30 arrives at 14000 ms, exactly 7000 ms later, and is taken. The gap must
        // therefore be at least 7000 ms.
        battery(50);
        SystemClock.sleep(6999);
        battery(40);
        assertEquals(50, BatteryMonitor.getInstance().getLevel());
        SystemClock.sleep(1);
        battery(30);
        assertEquals(30, BatteryMonitor.getInstance().getLevel());
    }

    private void battery(int level) {
        // Only EXTRA_LEVEL is set, so the receiver sees no scale or status extras.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alarmRestartsMonitoringBelowRiskStateTwo() throws Exception {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarm = shadowOf(alarms).getNextScheduledAlarm().operation; // App started it
        // A riskstate of 2 blocks the restart, so monitoring stays disabled after the alarm fires.
        riskState(2);
        alarm.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BatteryMonitor.getInstance().isEnabled());

        riskState(1);
        // Cancelling first means the next scheduled alarm read below can only be one that firing
        // at riskstate 1 registered again.
        alarms.cancel(alarm);
        alarm.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BatteryMonitor.getInstance().isEnabled());
        // The re-registered alarm repeats every fifteen minutes.
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, shadowOf(alarms).getNextScheduledAlarm().interval);
    }

    private void riskState(int state) {
        // commit writes synchronously, so the value is stored before the alarm is sent.
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putInt("riskstate", state).commit();
    }
}
