/*
 * Binds the activity_payment_page layout: a BannerViewPager, a CardView bottom group, a close
 * image, a RecyclerView and a header group. Inflating goes through bind, which checks the five ids
 * in the order banner, bottom_group, close_button, comment_list_view, header_group. The first one
 * not found ends the checks, and its resource name goes into a NullPointerException. When all five
 * exist, the ConstraintLayout root and the views are passed to the constructor.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * All six fields are final and set once, so the binding keeps pointing at the same tree for as
 * long as it is held.
 */
public final class ActivityPaymentPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CardView bottomGroup;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView commentListView;

  @NonNull
  public final LinearLayoutCompat headerGroup;

  public ActivityPaymentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull CardView bottomGroup,
      @NonNull AppCompatImageView closeButton, @NonNull RecyclerView commentListView,
      @NonNull LinearLayoutCompat headerGroup) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomGroup = bottomGroup;
    this.closeButton = closeButton;
    this.commentListView = commentListView;
    this.headerGroup = headerGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. This avoids the addView branch, which needs a
    // non-null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the root is added by
    // hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If only header_group is absent, the first four checks pass and the break happens at the
      // last one, so the message names header_group.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      CardView bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comment_list_view;
      RecyclerView commentListView = ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.header_group;
      LinearLayoutCompat headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException when the layout root has
      // any other type.
      return new ActivityPaymentPageBinding((ConstraintLayout) rootView, banner, bottomGroup,
          closeButton, commentListView, headerGroup);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
