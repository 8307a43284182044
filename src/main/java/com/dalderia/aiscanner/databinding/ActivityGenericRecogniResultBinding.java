/*
 * Typed view references for activity_generic_recogni_result, the result image, the results list
 * and two buttons among them; the inflate overloads create the root view unattached and hand it to
 * bind, which checks each id in turn and throws for the first one that cannot be found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

public final class ActivityGenericRecogniResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final AppCompatTextView retakeBtn;

  @NonNull
  public final AppCompatTextView saveBtn;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityGenericRecogniResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView resultImage, @NonNull RecyclerView resultRecyclerView,
      @NonNull AppCompatTextView retakeBtn, @NonNull AppCompatTextView saveBtn,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.resultImage = resultImage;
    this.resultRecyclerView = resultRecyclerView;
    this.retakeBtn = retakeBtn;
    this.saveBtn = saveBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericRecogniResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericRecogniResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generic_recogni_result, parent, false);
    // The view is attached by hand after inflating unattached; attachToParent true with a null
    // parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericRecogniResultBinding bind(@NonNull View rootView) {
    int id;
    // There are five lookups, result_image first and title_bar last. With only save_btn missing,
    // the first three succeed, id becomes R.id.save_btn, and the break skips the constructor.
    missingId: {
      id = R.id.result_image;
      AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_recycler_view;
      // The RecyclerView is bound as found; the binding sets no adapter or layout manager on it.
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.retake_btn;
      AppCompatTextView retakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityGenericRecogniResultBinding((ConstraintLayout) rootView, resultImage,
          resultRecyclerView, retakeBtn, saveBtn, titleBar);
    }
    // The message joins a fixed prefix with the full resource name, such as package:id/save_btn
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
