/*
 * Gives typed access to the views of the pop_window_generic layout under a ConstraintLayout root:
 * a background image and five text views labelled animal, brand, fruit and vegetable, vehicle and
 * wine. Inflation always runs detached, and the root is added to a parent only when asked. bind
 * resolves all six children before the binding exists. The first absent ID stops the lookups and
 * raises an exception that names it.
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

public final class PopWindowGenericBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is bound from the ID bg_im, not bg_image, so renaming either the field or the ID
   * means changing the lookup in bind too.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatTextView animal;

  @NonNull
  public final AppCompatTextView brand;

  @NonNull
  public final AppCompatTextView fruitVegetable;

  @NonNull
  public final AppCompatTextView vehicle;

  @NonNull
  public final AppCompatTextView wine;

  public PopWindowGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatTextView animal,
      @NonNull AppCompatTextView brand, @NonNull AppCompatTextView fruitVegetable,
      @NonNull AppCompatTextView vehicle, @NonNull AppCompatTextView wine) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.animal = animal;
    this.brand = brand;
    this.fruitVegetable = fruitVegetable;
    this.vehicle = vehicle;
    this.wine = wine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowGenericBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bg_im, animal, brand, fruit_vegetable, vehicle, wine. Because id is reassigned
    // before each search, a break reports exactly the view that failed, for example vehicle when
    // the first four exist and it does not.
    missingId: {
      id = R.id.bg_im;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.animal;
      AppCompatTextView animal = ViewBindings.findChildViewById(rootView, id);
      if (animal == null) {
        break missingId;
      }

      id = R.id.brand;
      AppCompatTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.fruit_vegetable;
      AppCompatTextView fruitVegetable = ViewBindings.findChildViewById(rootView, id);
      if (fruitVegetable == null) {
        break missingId;
      }

      id = R.id.vehicle;
      AppCompatTextView vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }

      id = R.id.wine;
      AppCompatTextView wine = ViewBindings.findChildViewById(rootView, id);
      if (wine == null) {
        break missingId;
      }

      // The five text views share one type, so their order here must follow the constructor's
      // parameters; a swap would compile and bind the wrong view to a field.
      return new PopWindowGenericBinding((ConstraintLayout) rootView, bgImage, animal, brand,
          fruitVegetable, vehicle, wine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
