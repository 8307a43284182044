/*
 * Receives several system broadcasts but acts only on battery changes, passing the charge level to
 * BatteryMonitor at most once every 7 seconds. Each known action is first mapped to a small code,
 * and codes other than 5 are dropped after that mapping.
 */
package com.dalderia.aiscanner.fk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import monitor.BatteryMonitor;

public class LibReceiver extends BroadcastReceiver {
    /**
     * Time of the last handled battery broadcast. The throttle holds only across broadcasts
     * delivered to this same receiver instance.
     */
    public long lastBatteryTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        int code = -1;
        switch (action) {
            case Intent.ACTION_SCREEN_OFF:
                code = 0;
                break;
            case Intent.ACTION_USER_PRESENT:
                code = 1;
                break;
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                code = 2;
                break;
            case Intent.ACTION_POWER_CONNECTED:
                code = 3;
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                code = 4;
                break;
            case Intent.ACTION_BATTERY_CHANGED:
                code = 5;
                break;
            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                code = 6;
                break;
        }
        // Actions not listed leave code at -1 and are ignored.
        if (code < 0) return;
        switch (code) {
            case 5:
                // 电量变化最多每7秒处理一次
                if (System.currentTimeMillis() - lastBatteryTime < 7000) break;
                lastBatteryTime = System.currentTimeMillis();
                if (intent.getExtras() != null) {
                    // A missing level extra reads as 0 and is still passed on.
                    int level = intent.getExtras().getInt(BatteryManager.EXTRA_LEVEL);
                    BatteryMonitor.getInstance().onBatteryChanged(level);
                }
                break;
        }

    }
}
