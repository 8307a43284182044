/*
 * Gives typed access to the activity_qr_result views: a RecyclerView for actions and two text
 * views for the result info and the result type, under a ConstraintLayout root. Both inflate forms
 * end in bind, which is also the entry for a root inflated elsewhere. The lookups stop at the
 * first missing view and throw instead of returning a partly filled binding.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

public final class ActivityQrResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final AppCompatTextView resultInfoView;

  @NonNull
  public final AppCompatTextView resultTypeText;

  public ActivityQrResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull AppCompatTextView resultInfoView,
      @NonNull AppCompatTextView resultTypeText) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.resultInfoView = resultInfoView;
    this.resultTypeText = resultTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the view is attached at most
    // once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_qr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: action_recycler_view, then result_info_view, then
    // result_type_text. The first null breaks out of the block with id still naming that view.
    missingId: {
      id = R.id.action_recycler_view;
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.result_info_view;
      AppCompatTextView resultInfoView = ViewBindings.findChildViewById(rootView, id);
      if (resultInfoView == null) {
        break missingId;
      }

      id = R.id.result_type_text;
      AppCompatTextView resultTypeText = ViewBindings.findChildViewById(rootView, id);
      if (resultTypeText == null) {
        break missingId;
      }

      return new ActivityQrResultBinding((ConstraintLayout) rootView, actionRecyclerView,
          resultInfoView, resultTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at once as a NullPointerException carrying its resource name, rather
    // than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
