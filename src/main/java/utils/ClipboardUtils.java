/*
 * Puts plain text on the system clipboard as the primary clip, using the application context from
 * App.getContext.
 */
package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dalderia.aiscanner.App;

public class ClipboardUtils {
    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is the argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
