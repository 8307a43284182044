/*
 * Wraps the fragment_mine_layout layout in a typed holder exposing its FrameLayout root and
 * eighteen children, among them menu text views, grouping containers, a FloatView and a bare
 * divider View. inflate inflates the layout detached, adds it to the given parent only on request,
 * and passes the root to bind. bind finds the children one by one in alphabetical order of their
 * id names and throws, naming the id, at the first one that is absent. Every binding returned
 * therefore has all fields set.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.fl.FloatView;

public final class FragmentMineLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as plain View, so any view class under about_line satisfies the lookup.
   */
  @NonNull
  public final View aboutLine;

  @NonNull
  public final AppCompatTextView aboutUsMenu;

  @NonNull
  public final AppCompatTextView buyHistoryMenu;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * floatTip and tipFunction are typed TextView, so the views under float_tip and tip_function
   * need only be TextView or a subclass.
   */
  @NonNull
  public final TextView floatTip;

  /**
   * Must be the project's FloatView or a subclass, because the lookup assigns the result to that
   * type.
   */
  @NonNull
  public final FloatView floatView;

  @NonNull
  public final AppCompatTextView identifyRecordMenu;

  @NonNull
  public final LinearLayoutCompat mineNoVipTv1;

  @NonNull
  public final LinearLayoutCompat noVipGroup;

  @NonNull
  public final AppCompatTextView openButton;

  @NonNull
  public final AppCompatTextView pennyText;

  @NonNull
  public final AppCompatTextView serviceMenu;

  @NonNull
  public final AppCompatTextView settingMenu;

  @NonNull
  public final TextView tipFunction;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final LinearLayoutCompat userInfoGroup;

  @NonNull
  public final LinearLayoutCompat vipFunctionGroup;

  @NonNull
  public final AppCompatTextView vipTimeTv;

  /**
   * Only assigns the fields; no check is made here, so any caller besides bind must supply
   * non-null views itself.
   */
  public FragmentMineLayoutBinding(@NonNull FrameLayout rootView, @NonNull View aboutLine,
      @NonNull AppCompatTextView aboutUsMenu, @NonNull AppCompatTextView buyHistoryMenu,
      @NonNull LinearLayoutCompat container, @NonNull TextView floatTip,
      @NonNull FloatView floatView, @NonNull AppCompatTextView identifyRecordMenu,
      @NonNull LinearLayoutCompat mineNoVipTv1, @NonNull LinearLayoutCompat noVipGroup,
      @NonNull AppCompatTextView openButton, @NonNull AppCompatTextView pennyText,
      @NonNull AppCompatTextView serviceMenu, @NonNull AppCompatTextView settingMenu,
      @NonNull TextView tipFunction, @NonNull AppCompatTextView userId,
      @NonNull LinearLayoutCompat userInfoGroup, @NonNull LinearLayoutCompat vipFunctionGroup,
      @NonNull AppCompatTextView vipTimeTv) {
    this.rootView = rootView;
    this.aboutLine = aboutLine;
    this.aboutUsMenu = aboutUsMenu;
    this.buyHistoryMenu = buyHistoryMenu;
    this.container = container;
    this.floatTip = floatTip;
    this.floatView = floatView;
    this.identifyRecordMenu = identifyRecordMenu;
    this.mineNoVipTv1 = mineNoVipTv1;
    this.noVipGroup = noVipGroup;
    this.openButton = openButton;
    this.pennyText = pennyText;
    this.serviceMenu = serviceMenu;
    this.settingMenu = settingMenu;
    this.tipFunction = tipFunction;
    this.userId = userId;
    this.userInfoGroup = userInfoGroup;
    this.vipFunctionGroup = vipFunctionGroup;
    this.vipTimeTv = vipTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not the parent. That root is
    // what bind expects to cast and search.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A miss at any step leaves id at that step's value and breaks to the throw after the block.
    // Reaching the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.about_line;
      // findChildViewById searches below the root, not the root itself. Assigning the result to
      // the typed local throws ClassCastException when the view found is of another class.
      View aboutLine = ViewBindings.findChildViewById(rootView, id);
      if (aboutLine == null) {
        break missingId;
      }

      id = R.id.about_us_menu;
      AppCompatTextView aboutUsMenu = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsMenu == null) {
        break missingId;
      }

      id = R.id.buy_history_menu;
      AppCompatTextView buyHistoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryMenu == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.float_tip;
      TextView floatTip = ViewBindings.findChildViewById(rootView, id);
      if (floatTip == null) {
        break missingId;
      }

      id = R.id.float_view;
      // A view under float_view that is not a FloatView throws ClassCastException here, not the
      // missing-view exception.
      FloatView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.identify_record_menu;
      AppCompatTextView identifyRecordMenu = ViewBindings.findChildViewById(rootView, id);
      if (identifyRecordMenu == null) {
        break missingId;
      }

      id = R.id.mine_no_vip_tv1;
      LinearLayoutCompat mineNoVipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mineNoVipTv1 == null) {
        break missingId;
      }

      id = R.id.no_vip_group;
      LinearLayoutCompat noVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (noVipGroup == null) {
        break missingId;
      }

      id = R.id.open_button;
      AppCompatTextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.penny_text;
      AppCompatTextView pennyText = ViewBindings.findChildViewById(rootView, id);
      if (pennyText == null) {
        break missingId;
      }

      id = R.id.service_menu;
      AppCompatTextView serviceMenu = ViewBindings.findChildViewById(rootView, id);
      if (serviceMenu == null) {
        break missingId;
      }

      id = R.id.setting_menu;
      AppCompatTextView settingMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingMenu == null) {
        break missingId;
      }

      id = R.id.tip_function;
      TextView tipFunction = ViewBindings.findChildViewById(rootView, id);
      if (tipFunction == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_info_group;
      LinearLayoutCompat userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.vip_function_group;
      LinearLayoutCompat vipFunctionGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipFunctionGroup == null) {
        break missingId;
      }

      id = R.id.vip_time_tv;
      AppCompatTextView vipTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeTv == null) {
        break missingId;
      }

      // Many arguments share AppCompatTextView or LinearLayoutCompat, so a reordering would still
      // compile. The order must match the constructor's parameters one for one.
      return new FragmentMineLayoutBinding((FrameLayout) rootView, aboutLine, aboutUsMenu,
          buyHistoryMenu, container, floatTip, floatView, identifyRecordMenu, mineNoVipTv1,
          noVipGroup, openButton, pennyText, serviceMenu, settingMenu, tipFunction, userId,
          userInfoGroup, vipFunctionGroup, vipTimeTv);
    }
    // For example, if about_line, about_us_menu and buy_history_menu are found but container is
    // not, id is R.id.container. The message gives its full resource name, and float_tip and every
    // later id are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
