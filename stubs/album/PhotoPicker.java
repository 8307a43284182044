// Stand-in for the EasyPhotos album picker (not served): opens the system image picker and hands
// back the picked image as a file path.
package album;

import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import engine.PhotoConfig;
import selection.PhotoSelectCallback;

public class PhotoPicker {
    private final ComponentActivity activity;
    private ActivityResultLauncher<String> launcher;

    private PhotoPicker(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * showCamera, useWidth and config are ignored here, whereas EasyPhotos' createAlbum uses
     * showCamera to offer taking a new photo.
     */
    public static PhotoPicker createAlbum(ComponentActivity activity, boolean showCamera, boolean useWidth,
                                          PhotoConfig config) {
        return new PhotoPicker(activity);
    }

    public void start(PhotoSelectCallback callback) {
        launcher = activity.getActivityResultRegistry().register("photo_picker",
                new ActivityResultContracts.GetContent(), uri -> {
                    launcher.unregister();
                    if (uri == null) {
                        callback.onCancel();
                        return;
                    }
                    ArrayList<Photo> photos = new ArrayList<>();
                    photos.add(new Photo(copyToCache(uri)));
                    callback.onResult(photos, false);
                });
        launcher.launch("image/*");
    }

    /** A content Uri has no path of its own, so the picked image is copied into the cache first. */
    private String copyToCache(Uri uri) {
        File file = new File(activity.getCacheDir(), "album_" + System.currentTimeMillis());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
        }
        return file.getPath();
    }
}
