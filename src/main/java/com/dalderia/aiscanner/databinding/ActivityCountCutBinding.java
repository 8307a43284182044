/*
 * Holds typed references to the views of the activity_count_cut layout so that callers can use
 * them without looking them up. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every required child by id in a fixed order and only then calls the constructor.
 * The root must be a ConstraintLayout because bind casts it, and a missing child stops binding
 * with a NullPointerException that names its id.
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

import com.dalderia.aiscanner.R;
import com.canhub.cropper.CropImageView;
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

/**
 * Each public final field is set once in the constructor and points into the tree whose top is
 * rootView.
 */
public final class ActivityCountCutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomMenu;

  @NonNull
  public final LinearLayoutCompat cutButton;

  @NonNull
  public final AppCompatImageView cutIv;

  @NonNull
  public final AppCompatTextView cutTv;

  @NonNull
  public final AppCompatTextView identifyButton;

  @NonNull
  public final CropImageView imageView;

  @NonNull
  public final AppCompatTextView retakeButton;

  @NonNull
  public final AppCompatTextView rotateButton;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Assigns fields and does no lookup or check, so the non-null annotations hold only if the
   * caller passes real views, as bind does.
   */
  public ActivityCountCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomMenu, @NonNull LinearLayoutCompat cutButton,
      @NonNull AppCompatImageView cutIv, @NonNull AppCompatTextView cutTv,
      @NonNull AppCompatTextView identifyButton, @NonNull CropImageView imageView,
      @NonNull AppCompatTextView retakeButton, @NonNull AppCompatTextView rotateButton,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.cutButton = cutButton;
    this.cutIv = cutIv;
    this.cutTv = cutTv;
    this.identifyButton = identifyButton;
    this.imageView = imageView;
    this.retakeButton = retakeButton;
    this.rotateButton = rotateButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attach, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the parent only
    // supplies layout params; the attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_count_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCountCutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it holds the id of the view that was not
      // found. For example, if cut_iv is absent, bottom_menu and cut_button pass, id is
      // R.id.cut_iv, and the later views are never checked.
      id = R.id.bottom_menu;
      LinearLayoutCompat bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.cut_button;
      LinearLayoutCompat cutButton = ViewBindings.findChildViewById(rootView, id);
      if (cutButton == null) {
        break missingId;
      }

      id = R.id.cut_iv;
      AppCompatImageView cutIv = ViewBindings.findChildViewById(rootView, id);
      if (cutIv == null) {
        break missingId;
      }

      id = R.id.cut_tv;
      AppCompatTextView cutTv = ViewBindings.findChildViewById(rootView, id);
      if (cutTv == null) {
        break missingId;
      }

      id = R.id.identify_button;
      AppCompatTextView identifyButton = ViewBindings.findChildViewById(rootView, id);
      if (identifyButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      CropImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.retake_button;
      AppCompatTextView retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      AppCompatTextView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCountCutBinding((ConstraintLayout) rootView, bottomMenu, cutButton, cutIv,
          cutTv, identifyButton, imageView, retakeButton, rotateButton, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
