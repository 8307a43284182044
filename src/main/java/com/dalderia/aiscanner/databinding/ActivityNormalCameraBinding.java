/*
 * Binds the activity_normal_camera layout, which holds a CameraView from the otaliastudios
 * library, close and action buttons, flash, album and type-name text views, and a group of three
 * example images. Both inflate overloads end in bind, which walks eleven ids from action_button to
 * type_name. It returns an instance only when all of them are found. The first absent id stops the
 * walk and is reported by resource name in a NullPointerException. A root that is not a
 * ConstraintLayout fails the final cast instead.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.dalderia.aiscanner.R;

public final class ActivityNormalCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  /**
   * This id is written in camelCase in the layout, unlike the others, so its R field is
   * R.id.cameraView.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * Typed as a plain ImageView rather than AppCompatImageView, so any ImageView subclass in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * exampleGroup is a nested ConstraintLayout. The three example views are looked up from rootView
   * rather than from this group, so they are found wherever they sit below the root.
   */
  @NonNull
  public final ConstraintLayout exampleGroup;

  @NonNull
  public final AppCompatImageView exampleView1;

  @NonNull
  public final AppCompatImageView exampleView2;

  @NonNull
  public final AppCompatImageView exampleView3;

  @NonNull
  public final TextView flashLight;

  @NonNull
  public final TextView photoAlbum;

  @NonNull
  public final TextView typeName;

  /**
   * Assigns fields only. Code that builds an instance directly must pass the views itself, because
   * no lookup happens here.
   */
  public ActivityNormalCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionButton, @NonNull LinearLayoutCompat bottomContainer,
      @NonNull CameraView cameraView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout exampleGroup, @NonNull AppCompatImageView exampleView1,
      @NonNull AppCompatImageView exampleView2, @NonNull AppCompatImageView exampleView3,
      @NonNull TextView flashLight, @NonNull TextView photoAlbum, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomContainer = bottomContainer;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.exampleGroup = exampleGroup;
    this.exampleView1 = exampleView1;
    this.exampleView2 = exampleView2;
    this.exampleView3 = exampleView3;
    this.flashLight = flashLight;
    this.photoAlbum = photoAlbum;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the manual addView below attaches the root,
    // and only when asked.
    View root = inflater.inflate(R.layout.activity_normal_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalCameraBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each step writes id first. For example, if example_view2 is missing, the six earlier
      // checks pass, id holds R.id.example_view2, and example_view3, flash_light, photo_album and
      // type_name are skipped.
      id = R.id.action_button;
      AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.example_group;
      ConstraintLayout exampleGroup = ViewBindings.findChildViewById(rootView, id);
      if (exampleGroup == null) {
        break missingId;
      }

      id = R.id.example_view1;
      AppCompatImageView exampleView1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleView1 == null) {
        break missingId;
      }

      id = R.id.example_view2;
      AppCompatImageView exampleView2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleView2 == null) {
        break missingId;
      }

      id = R.id.example_view3;
      AppCompatImageView exampleView3 = ViewBindings.findChildViewById(rootView, id);
      if (exampleView3 == null) {
        break missingId;
      }

      id = R.id.flash_light;
      TextView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.photo_album;
      TextView photoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, so a swap would still compile but would put views in the wrong fields.
      return new ActivityNormalCameraBinding((ConstraintLayout) rootView, actionButton,
          bottomContainer, cameraView, closeButton, exampleGroup, exampleView1, exampleView2,
          exampleView3, flashLight, photoAlbum, typeName);
    }
    // Turns the id left by the break into its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
