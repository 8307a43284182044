// Stand-in for the EasyPhotos album picker's result callback (not served).
package selection;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface PhotoSelectCallback {
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}
