/*
 * Typed view references for activity_generi_cut, a CropImageView with rotate, cut-out, back and
 * confirm controls plus a title bar; inflate builds the root unattached, and bind resolves the
 * eight views below it one by one, returning the binding only when all exist and otherwise
 * throwing for the first missing one.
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
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

public final class ActivityGeneriCutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backBtn;

  @NonNull
  public final AppCompatTextView confirmBtn;

  /**
   * CropImageView comes from the image cropper library; the binding only keeps the reference.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView cutOutIcon;

  @NonNull
  public final LinearLayoutCompat cutOutLayout;

  @NonNull
  public final AppCompatTextView cutOutText;

  @NonNull
  public final AppCompatTextView rotateBtn;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityGeneriCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backBtn, @NonNull AppCompatTextView confirmBtn,
      @NonNull CropImageView cropImageView, @NonNull AppCompatImageView cutOutIcon,
      @NonNull LinearLayoutCompat cutOutLayout, @NonNull AppCompatTextView cutOutText,
      @NonNull AppCompatTextView rotateBtn, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.cropImageView = cropImageView;
    this.cutOutIcon = cutOutIcon;
    this.cutOutLayout = cutOutLayout;
    this.cutOutText = cutOutText;
    this.rotateBtn = rotateBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneriCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout_ attributes have no
    // parent to resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneriCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated straight into parent. When attachToParent is true it is added
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_generi_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneriCutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical id order, back_btn first and title_bar last. With cut_out_text
    // and title_bar both absent, the exception names cut_out_text.
    missingId: {
      id = R.id.back_btn;
      AppCompatTextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cut_out_icon;
      AppCompatImageView cutOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (cutOutIcon == null) {
        break missingId;
      }

      id = R.id.cut_out_layout;
      // cutOutLayout, cutOutIcon and cutOutText are each searched from rootView, so nesting them
      // inside one another in the layout does not change the lookup.
      LinearLayoutCompat cutOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (cutOutLayout == null) {
        break missingId;
      }

      id = R.id.cut_out_text;
      AppCompatTextView cutOutText = ViewBindings.findChildViewById(rootView, id);
      if (cutOutText == null) {
        break missingId;
      }

      id = R.id.rotate_btn;
      AppCompatTextView rotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a ConstraintLayout root.
      return new ActivityGeneriCutBinding((ConstraintLayout) rootView, backBtn, confirmBtn,
          cropImageView, cutOutIcon, cutOutLayout, cutOutText, rotateBtn, titleBar);
    }
    // id still holds the failing lookup's id here, since each break leaves the block right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
