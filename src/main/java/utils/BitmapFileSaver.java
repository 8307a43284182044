/*
 * Encodes a bitmap losslessly as PNG into a fresh cache file and returns that File.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to a new PNG file in the app's cache directory.
 */
public class BitmapFileSaver {

    public static File saveBitmap(Context context, Bitmap bitmap) {
        // The millisecond timestamp keeps file names apart; two saves in the same millisecond
        // write to one file.
        File file = new File(context.getCacheDir(), "recognition_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LogUtils.log("BitmapFileSaver", "saveBitmap: " + e.getMessage());
        }
        return file;
    }
}
