/*
 * Reads and writes the private "app_config" preferences of the application context, fetching the
 * SharedPreferences object again on every call.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalderia.aiscanner.App;

/**
 * The app's stored preferences.
 */
public class SpUtils {
    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background; readers in this process see the new value at
        // once.
        prefs().edit().putString(key, value).apply();
    }
}
