/*
 * Shows toasts through the application context, either at the system's default position or at a
 * given gravity and offset.
 */
package utils;

import android.widget.Toast;

import com.dalderia.aiscanner.App;

public class ToastUtils {
    public static void showToast(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void showToast(String text, int gravity, int xOffset, int yOffset, int duration) {
        Toast toast = Toast.makeText(App.getContext(), text, duration);
        // The gravity and offsets must be set before show().
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
