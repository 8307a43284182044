/*
 * Singleton that reads the id from preferences; when it is empty, it stores a fresh random UUID
 * with the dashes removed, 32 hex characters.
 */
package device;

import android.text.TextUtils;

import java.util.UUID;

import utils.SpUtils;

/**
 * The device id the server knows this install by: made once, then kept in the preferences.
 */
public class DeviceInfoProvider {
    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public static DeviceInfoProvider get() {
        return INSTANCE;
    }

    /**
     * synchronized, so two first calls on different threads cannot each store a different id.
     */
    public synchronized String getDeviceId() {
        String id = SpUtils.getString("device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.putString("device_id", id);
        }
        return id;
    }
}
