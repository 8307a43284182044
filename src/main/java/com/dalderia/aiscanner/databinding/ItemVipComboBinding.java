/*
 * Binds the item_vip_combo layout's views into final fields, so callers reach each price, cycle
 * and label view without repeated lookups. A binding comes from either inflate overload, which
 * inflates the layout and hands its root to bind, or from calling bind directly on a root inflated
 * elsewhere. bind looks up seven child views in a fixed order and throws with the resource name of
 * the first one it cannot find, so a returned binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

public final class ItemVipComboBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView comboCycle;

  @NonNull
  public final TextView comboDayPrice;

  @NonNull
  public final TextView comboLabel;

  @NonNull
  public final AppCompatTextView comboOriginPrice;

  /**
   * Same object as rootView: bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView memberPrice;

  @NonNull
  public final LinearLayoutCompat priceContainer;

  @NonNull
  public final AppCompatTextView priceUnit;

  /**
   * Stores the views as given without checks; bind is the path that verifies each view exists
   * before calling this.
   */
  public ItemVipComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView comboCycle, @NonNull TextView comboDayPrice,
      @NonNull TextView comboLabel, @NonNull AppCompatTextView comboOriginPrice,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView memberPrice,
      @NonNull LinearLayoutCompat priceContainer, @NonNull AppCompatTextView priceUnit) {
    this.rootView = rootView;
    this.comboCycle = comboCycle;
    this.comboDayPrice = comboDayPrice;
    this.comboLabel = comboLabel;
    this.comboOriginPrice = comboOriginPrice;
    this.container = container;
    this.memberPrice = memberPrice;
    this.priceContainer = priceContainer;
    this.priceUnit = priceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root take layout params from the
    // parent, while adding it is left to the next step.
    View root = inflater.inflate(R.layout.item_vip_combo, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipComboBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the view
    // that was not found. For example, if combo_cycle and combo_day_price resolve but combo_label
    // does not, id holds R.id.combo_label and the message reports its name.
    missingId: {
      id = R.id.combo_cycle;
      AppCompatTextView comboCycle = ViewBindings.findChildViewById(rootView, id);
      if (comboCycle == null) {
        break missingId;
      }

      id = R.id.combo_day_price;
      TextView comboDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (comboDayPrice == null) {
        break missingId;
      }

      id = R.id.combo_label;
      TextView comboLabel = ViewBindings.findChildViewById(rootView, id);
      if (comboLabel == null) {
        break missingId;
      }

      id = R.id.combo_origin_price;
      AppCompatTextView comboOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (comboOriginPrice == null) {
        break missingId;
      }

      // The root itself serves as the container, so no lookup can fail here; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.member_price;
      AppCompatTextView memberPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayoutCompat priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_unit;
      AppCompatTextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      return new ItemVipComboBinding((ConstraintLayout) rootView, comboCycle, comboDayPrice,
          comboLabel, comboOriginPrice, container, memberPrice, priceContainer, priceUnit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
