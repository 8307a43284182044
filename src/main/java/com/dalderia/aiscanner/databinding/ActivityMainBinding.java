/*
 * Gives typed access to the activity_main views: a LinearLayout root, the container that holds the
 * tab fragments and the two tab labels. It offers only the one-argument inflate, so the root is
 * never attached to a parent, and its constructor is private.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalderia.aiscanner.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMine;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView tabHome, @NonNull TextView tabMine) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // findViewById returns null for an ID it cannot find, and nothing here checks the result, so
    // the @NonNull fields depend on the layout containing all three IDs.
    return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.fragment_container),
        root.findViewById(R.id.tab_home), root.findViewById(R.id.tab_mine));
  }
}
