/*
 * Binds the activity_count_result layout: a title bar and two text views held as typed fields. The
 * inflate overloads build the view tree and pass it to bind. bind checks copy_value, save_result
 * and title_bar in that order and throws a NullPointerException naming the first one that is
 * absent. Otherwise it casts the root to ConstraintLayout and builds the instance.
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
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

public final class ActivityCountResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copyValue;

  @NonNull
  public final AppCompatTextView saveResult;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityCountResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copyValue, @NonNull AppCompatTextView saveResult,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.copyValue = copyValue;
    this.saveResult = saveResult;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_count_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If copy_value is present but save_result is absent, the break leaves id at
      // R.id.save_result and title_bar is never looked up.
      id = R.id.copy_value;
      AppCompatTextView copyValue = ViewBindings.findChildViewById(rootView, id);
      if (copyValue == null) {
        break missingId;
      }

      id = R.id.save_result;
      AppCompatTextView saveResult = ViewBindings.findChildViewById(rootView, id);
      if (saveResult == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityCountResultBinding((ConstraintLayout) rootView, copyValue, saveResult,
          titleBar);
    }
    // This line is reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
