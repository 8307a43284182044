/*
 * Gives typed access to the activity_setting views inside a LinearLayout root: a title bar, two
 * editable fields for feedback content and contact, and a submit text view. Both inflate forms
 * inflate unattached and defer to bind, which finds each child by ID in that order. A binding is
 * returned only when all four are found. The first absent view raises an exception that names it.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText feedbackContent;

  @NonNull
  public final AppCompatEditText feedbackContact;

  @NonNull
  public final AppCompatTextView feedbackSubmit;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBar titleBar,
      @NonNull AppCompatEditText feedbackContent, @NonNull AppCompatEditText feedbackContact,
      @NonNull AppCompatTextView feedbackSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.feedbackContent = feedbackContent;
    this.feedbackContact = feedbackContact;
    this.feedbackSubmit = feedbackSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching here, after inflation, keeps the returned root as the layout's own LinearLayout
    // rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Both edit fields are AppCompatEditText, so only their presence is checked. If
    // feedback_content and feedback_contact traded places in the layout, both fields would still
    // bind without error.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      AppCompatEditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_contact;
      AppCompatEditText feedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContact == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      AppCompatTextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, titleBar, feedbackContent,
          feedbackContact, feedbackSubmit);
    }
    // id still holds the ID whose lookup failed, so the message points at that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
