/*
 * Gives typed access to the activity_protractor views: a measure button, a ProtractorView and a
 * title bar under a ConstraintLayout root. Inflation always happens unattached, and the root is
 * added to the parent afterwards only when asked. bind is the single place that resolves the
 * children. It checks them in field order and builds the binding only when all three are present.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.protractor.ProtractorView;
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

public final class ActivityProtractorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView measureButton;

  @NonNull
  public final ProtractorView protractorView;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityProtractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView measureButton, @NonNull ProtractorView protractorView,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.measureButton = measureButton;
    this.protractorView = protractorView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtractorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so a break reports exactly the view that
    // failed. Example: measure_button and protractor_view are found but title_bar is absent, so
    // the message names title_bar.
    missingId: {
      id = R.id.measure_button;
      AppCompatTextView measureButton = ViewBindings.findChildViewById(rootView, id);
      if (measureButton == null) {
        break missingId;
      }

      id = R.id.protractor_view;
      ProtractorView protractorView = ViewBindings.findChildViewById(rootView, id);
      if (protractorView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so this binding only fits a layout whose top
      // element is that type.
      return new ActivityProtractorBinding((ConstraintLayout) rootView, measureButton,
          protractorView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
