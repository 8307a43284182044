/*
 * Binds the activity_vip_center layout, which has thirteen child views: a banner pager, a marquee
 * notice view, a RecyclerView list, text views, image views and three LinearLayoutCompat
 * containers. The inflate overloads produce a view tree and pass it to bind. bind checks every id
 * in a fixed sequence before it constructs the instance. On the first absent id it throws a
 * NullPointerException carrying that id's resource name, and the root must be a ConstraintLayout
 * for the final cast to succeed.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.marquee.SimpleMarqueeView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is public and final and is assigned only in the constructor, which bind calls once
 * all thirteen lookups have succeeded.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final AppCompatTextView buyTipView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * SimpleMarqueeView comes from this app's widget.marquee package. The layout must declare that
   * class or a subclass, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final SimpleMarqueeView noticeView;

  @NonNull
  public final AppCompatTextView openButton;

  @NonNull
  public final AppCompatTextView vipAgreement;

  @NonNull
  public final LinearLayoutCompat vipAgreementClick;

  @NonNull
  public final AppCompatImageView vipAgreementIcon;

  @NonNull
  public final RecyclerView vipComboList;

  @NonNull
  public final LinearLayoutCompat wxContainer;

  @NonNull
  public final AppCompatImageView wxSelector;

  @NonNull
  public final LinearLayoutCompat zfbContainer;

  @NonNull
  public final AppCompatImageView zfbSelector;

  /**
   * Parameter order matches the field order and the argument order in bind. Several parameters
   * share a type, such as the AppCompatImageView ones, so swapping two of them would compile and
   * bind the wrong views.
   */
  public ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull AppCompatTextView buyTipView,
      @NonNull AppCompatImageView closeButton, @NonNull SimpleMarqueeView noticeView,
      @NonNull AppCompatTextView openButton, @NonNull AppCompatTextView vipAgreement,
      @NonNull LinearLayoutCompat vipAgreementClick, @NonNull AppCompatImageView vipAgreementIcon,
      @NonNull RecyclerView vipComboList, @NonNull LinearLayoutCompat wxContainer,
      @NonNull AppCompatImageView wxSelector, @NonNull LinearLayoutCompat zfbContainer,
      @NonNull AppCompatImageView zfbSelector) {
    this.rootView = rootView;
    this.banner = banner;
    this.buyTipView = buyTipView;
    this.closeButton = closeButton;
    this.noticeView = noticeView;
    this.openButton = openButton;
    this.vipAgreement = vipAgreement;
    this.vipAgreementClick = vipAgreementClick;
    this.vipAgreementIcon = vipAgreementIcon;
    this.vipComboList = vipComboList;
    this.wxContainer = wxContainer;
    this.wxSelector = wxSelector;
    this.zfbContainer = zfbContainer;
    this.zfbSelector = zfbSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the addView branch, which needs a parent, is never
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not given to the inflater; the parent only supplies layout
    // params here, and the attaching is done below.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws after the root has already
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is written before every lookup. For example, if wx_selector is absent, the ten checks
      // before it pass, id holds R.id.wx_selector, and zfb_container and zfb_selector are never
      // searched.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buy_tip_view;
      AppCompatTextView buyTipView = ViewBindings.findChildViewById(rootView, id);
      if (buyTipView == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.notice_view;
      SimpleMarqueeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.open_button;
      AppCompatTextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.vip_agreement;
      AppCompatTextView vipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement == null) {
        break missingId;
      }

      id = R.id.vip_agreement_click;
      LinearLayoutCompat vipAgreementClick = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreementClick == null) {
        break missingId;
      }

      id = R.id.vip_agreement_icon;
      AppCompatImageView vipAgreementIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreementIcon == null) {
        break missingId;
      }

      id = R.id.vip_combo_list;
      RecyclerView vipComboList = ViewBindings.findChildViewById(rootView, id);
      if (vipComboList == null) {
        break missingId;
      }

      id = R.id.wx_container;
      LinearLayoutCompat wxContainer = ViewBindings.findChildViewById(rootView, id);
      if (wxContainer == null) {
        break missingId;
      }

      id = R.id.wx_selector;
      AppCompatImageView wxSelector = ViewBindings.findChildViewById(rootView, id);
      if (wxSelector == null) {
        break missingId;
      }

      id = R.id.zfb_container;
      LinearLayoutCompat zfbContainer = ViewBindings.findChildViewById(rootView, id);
      if (zfbContainer == null) {
        break missingId;
      }

      id = R.id.zfb_selector;
      AppCompatImageView zfbSelector = ViewBindings.findChildViewById(rootView, id);
      if (zfbSelector == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups return non-null. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, banner, buyTipView,
          closeButton, noticeView, openButton, vipAgreement, vipAgreementClick, vipAgreementIcon,
          vipComboList, wxContainer, wxSelector, zfbContainer, zfbSelector);
    }
    // Reached only through a break, so id names the first view that was not found. getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
