/*
 * Runs once per process: it stores itself for static access, caches the device id in GlobalData,
 * registers two receivers for system broadcasts, then starts AlarmHelper and enables
 * BatteryMonitor.
 */
package com.dalderia.aiscanner;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.dalderia.aiscanner.fk.receiver.LibNetWorkStateReceiver;
import com.dalderia.aiscanner.fk.receiver.LibReceiver;

import device.DeviceInfoProvider;
import monitor.AlarmHelper;
import monitor.BatteryMonitor;
import utils.GlobalData;

/**
 * The Application: holds the context the utils use, registers the receivers and starts monitoring.
 */
public class App extends Application {
    /**
     * Null until onCreate runs; getInstance and getContext both return this same object.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so getInstance and getContext already work for everything
        // the rest of onCreate calls.
        instance = this;
        // MineViewModel.loadUserInfo sends the cached device id as it is.
        GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Screen-off and battery-changed broadcasts reach only receivers registered at run time,
        // so these are registered in code. Both receivers are registered on the Application and
        // stay registered for the life of the process.
        ContextCompat.registerReceiver(this, new LibReceiver(), filter, ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(this, new LibNetWorkStateReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_EXPORTED);
        AlarmHelper.getInstance().start();
        BatteryMonitor.getInstance().setEnabled(true);
    }
}
