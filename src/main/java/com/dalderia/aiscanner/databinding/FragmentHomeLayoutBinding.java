/*
 * Wraps the fragment_home_layout layout in a typed holder exposing its NestedScrollView root, a
 * BannerViewPager and many menu rows and text entries as final fields. The two inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and then call bind. bind
 * looks up every child id in alphabetical order of the id names and stops at the first one it
 * cannot find, throwing with that id's resource name. Callers therefore get either a binding whose
 * fields are all filled or an exception.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Must be a BannerViewPager or a subclass, since the lookup result is assigned to that type.
   */
  @NonNull
  public final BannerViewPager banner;

  /**
   * Each LinearLayoutCompat field holds the view whose id is the snake_case form of its name
   * (clsbMenu from clsb_menu, and so on), as bind shows.
   */
  @NonNull
  public final LinearLayoutCompat clsbMenu;

  @NonNull
  public final LinearLayoutCompat dwsbMenu;

  @NonNull
  public final LinearLayoutCompat genericRecognition;

  @NonNull
  public final LinearLayoutCompat gssbMenu;

  @NonNull
  public final LinearLayoutCompat hjsbMenu;

  /**
   * levelMeter, levelRedress, protractorLink and soundMeter are typed AppCompatTextView, so the
   * view under each of their ids must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView levelMeter;

  @NonNull
  public final AppCompatTextView levelRedress;

  @NonNull
  public final LinearLayoutCompat logMenu;

  @NonNull
  public final LinearLayoutCompat pillMenu;

  @NonNull
  public final LinearLayoutCompat ppsbMenu;

  @NonNull
  public final AppCompatTextView protractorLink;

  @NonNull
  public final LinearLayoutCompat qrCode;

  @NonNull
  public final LinearLayoutCompat rebarMenu;

  @NonNull
  public final AppCompatTextView soundMeter;

  @NonNull
  public final LinearLayoutCompat squareWoodMenu;

  @NonNull
  public final LinearLayoutCompat steelPipeMenu;

  @NonNull
  public final LinearLayoutCompat textRecognition;

  /**
   * Typed as a plain TextView, unlike the other text fields, so any TextView under vip_bar is
   * accepted.
   */
  @NonNull
  public final TextView vipBar;

  /**
   * Stores the references without checking them. The NonNull annotations are not enforced at
   * runtime, so a caller other than bind must pass real views itself.
   */
  public FragmentHomeLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager banner, @NonNull LinearLayoutCompat clsbMenu,
      @NonNull LinearLayoutCompat dwsbMenu, @NonNull LinearLayoutCompat genericRecognition,
      @NonNull LinearLayoutCompat gssbMenu, @NonNull LinearLayoutCompat hjsbMenu,
      @NonNull AppCompatTextView levelMeter, @NonNull AppCompatTextView levelRedress,
      @NonNull LinearLayoutCompat logMenu, @NonNull LinearLayoutCompat pillMenu,
      @NonNull LinearLayoutCompat ppsbMenu, @NonNull AppCompatTextView protractorLink,
      @NonNull LinearLayoutCompat qrCode, @NonNull LinearLayoutCompat rebarMenu,
      @NonNull AppCompatTextView soundMeter, @NonNull LinearLayoutCompat squareWoodMenu,
      @NonNull LinearLayoutCompat steelPipeMenu, @NonNull LinearLayoutCompat textRecognition,
      @NonNull TextView vipBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.clsbMenu = clsbMenu;
    this.dwsbMenu = dwsbMenu;
    this.genericRecognition = genericRecognition;
    this.gssbMenu = gssbMenu;
    this.hjsbMenu = hjsbMenu;
    this.levelMeter = levelMeter;
    this.levelRedress = levelRedress;
    this.logMenu = logMenu;
    this.pillMenu = pillMenu;
    this.ppsbMenu = ppsbMenu;
    this.protractorLink = protractorLink;
    this.qrCode = qrCode;
    this.rebarMenu = rebarMenu;
    this.soundMeter = soundMeter;
    this.squareWoodMenu = squareWoodMenu;
    this.steelPipeMenu = steelPipeMenu;
    this.textRecognition = textRecognition;
    this.vipBar = vipBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the View return of ViewBinding to NestedScrollView, so callers can use scroll
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is requested, so the inflater returns the layout root
    // itself rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, and each miss breaks straight to the throw. The return
    // inside the block runs only when all nineteen children were found in this order.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result is cast to the local's type, so a view of the wrong class throws
      // ClassCastException instead of reaching the missing-id path.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clsb_menu;
      LinearLayoutCompat clsbMenu = ViewBindings.findChildViewById(rootView, id);
      if (clsbMenu == null) {
        break missingId;
      }

      id = R.id.dwsb_menu;
      LinearLayoutCompat dwsbMenu = ViewBindings.findChildViewById(rootView, id);
      if (dwsbMenu == null) {
        break missingId;
      }

      id = R.id.generic_recognition;
      LinearLayoutCompat genericRecognition = ViewBindings.findChildViewById(rootView, id);
      if (genericRecognition == null) {
        break missingId;
      }

      id = R.id.gssb_menu;
      LinearLayoutCompat gssbMenu = ViewBindings.findChildViewById(rootView, id);
      if (gssbMenu == null) {
        break missingId;
      }

      id = R.id.hjsb_menu;
      LinearLayoutCompat hjsbMenu = ViewBindings.findChildViewById(rootView, id);
      if (hjsbMenu == null) {
        break missingId;
      }

      id = R.id.level_meter;
      AppCompatTextView levelMeter = ViewBindings.findChildViewById(rootView, id);
      if (levelMeter == null) {
        break missingId;
      }

      id = R.id.level_redress;
      AppCompatTextView levelRedress = ViewBindings.findChildViewById(rootView, id);
      if (levelRedress == null) {
        break missingId;
      }

      id = R.id.log_menu;
      LinearLayoutCompat logMenu = ViewBindings.findChildViewById(rootView, id);
      if (logMenu == null) {
        break missingId;
      }

      id = R.id.pill_menu;
      LinearLayoutCompat pillMenu = ViewBindings.findChildViewById(rootView, id);
      if (pillMenu == null) {
        break missingId;
      }

      id = R.id.ppsb_menu;
      LinearLayoutCompat ppsbMenu = ViewBindings.findChildViewById(rootView, id);
      if (ppsbMenu == null) {
        break missingId;
      }

      id = R.id.protractor_link;
      AppCompatTextView protractorLink = ViewBindings.findChildViewById(rootView, id);
      if (protractorLink == null) {
        break missingId;
      }

      id = R.id.qr_code;
      LinearLayoutCompat qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.rebar_menu;
      LinearLayoutCompat rebarMenu = ViewBindings.findChildViewById(rootView, id);
      if (rebarMenu == null) {
        break missingId;
      }

      id = R.id.sound_meter;
      AppCompatTextView soundMeter = ViewBindings.findChildViewById(rootView, id);
      if (soundMeter == null) {
        break missingId;
      }

      id = R.id.square_wood_menu;
      LinearLayoutCompat squareWoodMenu = ViewBindings.findChildViewById(rootView, id);
      if (squareWoodMenu == null) {
        break missingId;
      }

      id = R.id.steel_pipe_menu;
      LinearLayoutCompat steelPipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (steelPipeMenu == null) {
        break missingId;
      }

      id = R.id.text_recognition;
      LinearLayoutCompat textRecognition = ViewBindings.findChildViewById(rootView, id);
      if (textRecognition == null) {
        break missingId;
      }

      id = R.id.vip_bar;
      TextView vipBar = ViewBindings.findChildViewById(rootView, id);
      if (vipBar == null) {
        break missingId;
      }

      // Many arguments share the type LinearLayoutCompat, so a swapped pair would still compile.
      // The order must follow the constructor's parameters exactly.
      return new FragmentHomeLayoutBinding((NestedScrollView) rootView, banner, clsbMenu, dwsbMenu,
          genericRecognition, gssbMenu, hjsbMenu, levelMeter, levelRedress, logMenu, pillMenu,
          ppsbMenu, protractorLink, qrCode, rebarMenu, soundMeter, squareWoodMenu, steelPipeMenu,
          textRecognition, vipBar);
    }
    // For example, if banner and clsb_menu are found but dwsb_menu is not, id is R.id.dwsb_menu
    // here. The exception names dwsb_menu, and generic_recognition and every later id are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
