/*
 * On each alarm broadcast, reads the saved risk state (0 when none is saved) and, only while it is
 * below 2, restarts battery monitoring: the battery monitor is stopped, the alarm helper is
 * started, then monitoring is re-enabled.
 */
package com.dalderia.aiscanner.fk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import monitor.AlarmHelper;
import monitor.BatteryMonitor;

import utils.SpUtils;

public class LibAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 风险等级低于2时重新启动监测
        int riskState = SpUtils.getInt("riskstate", 0);
        if (riskState < 2) {
            BatteryMonitor.getInstance().stop();
            AlarmHelper.getInstance().start();
            BatteryMonitor.getInstance().setEnabled(true);
        }
    }
}
