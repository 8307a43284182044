/*
 * Thin wrappers over a Glide load into an ImageView, one plain and one cropped with rounded
 * corners.
 */
package utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads a model (resource id, path, URL...) into an image view with Glide.
 */
public class ImageLoadUtils {
    public static void loadImage(ImageView imageView, Object model) {
        Glide.with(imageView).load(model).into(imageView);
    }

    public static void loadRoundedImage(ImageView imageView, Object model, int radiusPx) {
        // Cropping first fills the view, then radiusPx rounds the corners of the cropped image.
        Glide.with(imageView).load(model).transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(imageView);
    }
}
