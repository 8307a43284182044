/*
 * Gives typed access to the views of the activity_land_mark_dentify layout, a preview image and a
 * save button under a ConstraintLayout root. Both inflate forms inflate the tree detached and then
 * pass the root to bind. bind looks up each required child by ID and builds the binding only when
 * all of them are found, so no field is ever null. Otherwise it throws an exception that names the
 * first missing ID.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

public final class ActivityLandMarkDentifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final AppCompatTextView saveButton;

  public ActivityLandMarkDentifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView previewImage, @NonNull AppCompatTextView saveButton) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandMarkDentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandMarkDentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the root is added at most once,
    // by the explicit addView below, and bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_land_mark_dentify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandMarkDentifyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path, and id keeps the last ID
    // tried. Example: preview_image is found but save_button is not, so the block exits with id
    // still holding R.id.save_button.
    missingId: {
      id = R.id.preview_image;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast only works when the layout's top element is a ConstraintLayout; any other root
      // type fails here with a ClassCastException.
      return new ActivityLandMarkDentifyBinding((ConstraintLayout) rootView, previewImage,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
