/*
 * Typed view references for activity_bind_phone, two phone fields, a code field and its buttons
 * among them; both inflate overloads build the layout unattached and pass the root to bind, which
 * looks up the views below it in a fixed order and either builds the binding or throws on the
 * first one that is absent.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText phoneAgainEdit;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatTextView sendCodeButton;

  @NonNull
  public final AppCompatTextView bindButton;

  public ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBar titleBar,
      @NonNull AppCompatEditText phoneEdit, @NonNull AppCompatEditText phoneAgainEdit,
      @NonNull LinearLayout codeContainer, @NonNull AppCompatEditText codeEdit,
      @NonNull AppCompatTextView sendCodeButton, @NonNull AppCompatTextView bindButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.phoneEdit = phoneEdit;
    this.phoneAgainEdit = phoneAgainEdit;
    this.codeContainer = codeContainer;
    this.codeEdit = codeEdit;
    this.sendCodeButton = sendCodeButton;
    this.bindButton = bindButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // parent is dereferenced only here, so a null parent is allowed unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is rewritten before each one. If both code_edit and
    // bind_button are absent, the break happens at code_edit and the message names it.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_again_edit;
      AppCompatEditText phoneAgainEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneAgainEdit == null) {
        break missingId;
      }

      id = R.id.code_container;
      // codeContainer and codeEdit are each searched from rootView, not from each other, so the
      // code field only needs to be somewhere below the root.
      LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.code_edit;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      AppCompatTextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.bind_button;
      AppCompatTextView bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, titleBar, phoneEdit,
          phoneAgainEdit, codeContainer, codeEdit, sendCodeButton, bindButton);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing code_edit
    // yields a message ending in id/code_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
