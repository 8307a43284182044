/*
 * Gives typed access to the six required views of activity_recognition_result: copy and save
 * buttons, an empty-state text, the result text and image, and a title bar, all under a
 * ConstraintLayout root. inflate always builds the tree detached and then calls bind, which
 * resolves every child by ID. A binding is built only when all six are present. Otherwise the
 * first missing ID ends the lookups with an exception that names it.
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
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

public final class ActivityRecognitionResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copyButton;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityRecognitionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copyButton, @NonNull AppCompatTextView emptyView,
      @NonNull AppCompatTextView resultText, @NonNull AppCompatImageView resultImage,
      @NonNull AppCompatTextView saveButton, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.emptyView = emptyView;
    this.resultText = resultText;
    this.resultImage = resultImage;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_recognition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognitionResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the six lookups one shared failure path, and id always holds the
    // last ID tried. Example: copy_button and empty_view are found but result_text is missing, so
    // the lookups stop there and the message names result_text. resultImage, saveButton and
    // titleBar are never searched.
    missingId: {
      id = R.id.copy_button;
      AppCompatTextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.result_text;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.result_image;
      AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: copyButton, emptyView, resultText,
      // resultImage, saveButton, titleBar. The four AppCompatTextView arguments share one type, so
      // swapping two of them would still compile.
      return new ActivityRecognitionResultBinding((ConstraintLayout) rootView, copyButton, emptyView,
          resultText, resultImage, saveButton, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
