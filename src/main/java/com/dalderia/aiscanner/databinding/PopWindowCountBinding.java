/*
 * Binds the pop_window_count layout: a background image and five text views, all held in final
 * fields under a ConstraintLayout root. Either inflate overload inflates the layout and passes the
 * root to bind, and bind can also wrap a root inflated elsewhere. bind resolves the six children
 * in a fixed order and stops at the first missing one, throwing with its resource name, so a
 * returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

public final class PopWindowCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the bg_im id.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatTextView log;

  @NonNull
  public final AppCompatTextView pill;

  @NonNull
  public final AppCompatTextView rebar;

  @NonNull
  public final AppCompatTextView squareWood;

  @NonNull
  public final AppCompatTextView steelPipe;

  public PopWindowCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatTextView log,
      @NonNull AppCompatTextView pill, @NonNull AppCompatTextView rebar,
      @NonNull AppCompatTextView squareWood, @NonNull AppCompatTextView steelPipe) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.log = log;
    this.pill = pill;
    this.rebar = rebar;
    this.squareWood = squareWood;
    this.steelPipe = steelPipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that adding to the parent happens only when attachToParent
    // asks for it, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_window_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowCountBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it still names the view that failed. For
    // example, with rebar missing, bg_im, log and pill resolve, the block exits at rebar, and the
    // message names rebar.
    missingId: {
      id = R.id.bg_im;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.log;
      AppCompatTextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.pill;
      AppCompatTextView pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      id = R.id.rebar;
      AppCompatTextView rebar = ViewBindings.findChildViewById(rootView, id);
      if (rebar == null) {
        break missingId;
      }

      id = R.id.square_wood;
      AppCompatTextView squareWood = ViewBindings.findChildViewById(rootView, id);
      if (squareWood == null) {
        break missingId;
      }

      id = R.id.steel_pipe;
      AppCompatTextView steelPipe = ViewBindings.findChildViewById(rootView, id);
      if (steelPipe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PopWindowCountBinding((ConstraintLayout) rootView, bgImage, log, pill, rebar,
          squareWood, steelPipe);
    }
    // Converts the failed id to its full resource name so the error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
