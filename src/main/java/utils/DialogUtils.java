/*
 * Builds a Dialog in the BaseDialog style from a layout, sizes its window from ratios of the
 * screen's pixel size, places it by gravity and shows it. The loading variant goes through the
 * same path and then fills in its text.
 */
package utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalderia.aiscanner.R;

/**
 * Shows dialogs sized as a share of the screen: a ratio of 0 wraps the content.
 */
public class DialogUtils {
    public static Dialog showDialog(Context context, int layoutId, float widthRatio, float heightRatio, int gravity) {
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: widthRatio 0.8 on a screen 1080 pixels wide gives 864 pixels; a ratio of 0 or
        // below wraps the content.
        window.setLayout(widthRatio > 0 ? (int) (metrics.widthPixels * widthRatio) : ViewGroup.LayoutParams.WRAP_CONTENT,
                heightRatio > 0 ? (int) (metrics.heightPixels * heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
        dialog.show();
        return dialog;
    }

    /** A dialog that shows a progress wheel and text until dismissed. */
    public static Dialog showLoadingDialog(Context context, String text, float widthRatio, float heightRatio, int gravity) {
        Dialog dialog = showDialog(context, R.layout.dialog_loading_layout, widthRatio, heightRatio, gravity);
        // Only outside touches are blocked; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.loading_text)).setText(text);
        return dialog;
    }
}
