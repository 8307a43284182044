/*
 * Typed view references for activity_land_mark_cut, a CropImageView with back, confirm, rotate and
 * cut-out controls and, unlike activity_generi_cut, no title bar; inflate builds the root
 * unattached and passes it to bind, which resolves the seven ids in a fixed order and returns a
 * binding only when none is missing.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.dalderia.aiscanner.R;

public final class ActivityLandMarkCutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Typed as LinearLayoutCompat; a layout that declares cut_out_button as another view type makes
   * bind throw ClassCastException at this lookup.
   */
  @NonNull
  public final LinearLayoutCompat cutOutButton;

  @NonNull
  public final AppCompatImageView cutOutIcon;

  @NonNull
  public final AppCompatTextView cutOutText;

  @NonNull
  public final AppCompatTextView rotateButton;

  public ActivityLandMarkCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backButton, @NonNull AppCompatTextView confirmButton,
      @NonNull CropImageView cropImageView, @NonNull LinearLayoutCompat cutOutButton,
      @NonNull AppCompatImageView cutOutIcon, @NonNull AppCompatTextView cutOutText,
      @NonNull AppCompatTextView rotateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.cropImageView = cropImageView;
    this.cutOutButton = cutOutButton;
    this.cutOutIcon = cutOutIcon;
    this.cutOutText = cutOutText;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandMarkCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes get no params and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandMarkCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_land_mark_cut, parent, false);
    // parent only supplies layout params during inflation. The root joins it only through this
    // addView, and a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandMarkCutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when cut_out_icon is the first missing view the block
    // breaks with id equal to R.id.cut_out_icon. Views after it are never searched.
    missingId: {
      id = R.id.back_button;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      // The same id name crop_image_view is used in activity_generi_cut; each bind resolves it
      // only below its own root.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cut_out_button;
      LinearLayoutCompat cutOutButton = ViewBindings.findChildViewById(rootView, id);
      if (cutOutButton == null) {
        break missingId;
      }

      id = R.id.cut_out_icon;
      AppCompatImageView cutOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (cutOutIcon == null) {
        break missingId;
      }

      id = R.id.cut_out_text;
      AppCompatTextView cutOutText = ViewBindings.findChildViewById(rootView, id);
      if (cutOutText == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      AppCompatTextView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; it runs only after every lookup has returned a
      // view.
      return new ActivityLandMarkCutBinding((ConstraintLayout) rootView, backButton, confirmButton,
          cropImageView, cutOutButton, cutOutIcon, cutOutText, rotateButton);
    }
    // getResourceName turns the saved id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
