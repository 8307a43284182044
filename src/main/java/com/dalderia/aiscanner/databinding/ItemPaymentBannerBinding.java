/*
 * Wraps the item_payment_banner layout in a typed holder for its root CardView, an image view and
 * a name text view. The inflate overloads inflate the layout, attach it only when asked, and pass
 * the root to bind, which throws with the missing id's resource name unless both children are
 * found.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

public final class ItemPaymentBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Found under id banner_item_im, and bannerName under banner_item_name. The field names do not
   * follow the ids, so renaming an id in the layout also means changing its lookup in bind.
   */
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatTextView bannerName;

  public ItemPaymentBannerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull AppCompatTextView bannerName) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerName = bannerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the card's layout params from the layout are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card itself rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_payment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBannerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner_item_im;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_item_name;
      AppCompatTextView bannerName = ViewBindings.findChildViewById(rootView, id);
      if (bannerName == null) {
        break missingId;
      }

      // The root is cast to CardView, so a different top element throws ClassCastException.
      return new ItemPaymentBannerBinding((CardView) rootView, bannerImage, bannerName);
    }
    // If banner_item_im is found but banner_item_name is not, id is R.id.banner_item_name here,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
