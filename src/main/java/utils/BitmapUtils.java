/*
 * Converts between bitmaps and the forms they travel in: a Base64 JPEG string, or an image file
 * decoded from a path.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    /** The bitmap as JPEG, Base64 without line breaks. */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 of 100; JPEG keeps no alpha channel, so transparent pixels do not survive the
        // encoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The image at path, or null when it can't be decoded. */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
