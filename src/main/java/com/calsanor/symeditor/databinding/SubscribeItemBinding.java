/*
 * Binds the subscribe_item layout: a LinearLayout root holding the RadioButton rb_product_sel and
 * the TextViews tv_product_name and tv_product_price. inflate creates the tree and calls bind.
 * bind finds the three views in that order and throws naming the first one missing, so a returned
 * binding never has a null field.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class SubscribeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbProductSel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private SubscribeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbProductSel, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.rbProductSel = rbProductSel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; parent only supplies layout params, and attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each call assigns id as it searches, so a null result breaks out with that view's id. For
    // example, if tv_product_name is missing, id stays R.id.tv_product_name and tv_product_price
    // is not searched.
    missingId: {
      RadioButton rbProductSel = ViewBindings.findChildViewById(rootView, id = R.id.rb_product_sel);
      if (rbProductSel == null) {
        break missingId;
      }

      TextView tvProductName = ViewBindings.findChildViewById(rootView, id = R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id = R.id.tv_product_price);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new SubscribeItemBinding((LinearLayout) rootView, rbProductSel, tvProductName,
          tvProductPrice);
    }
    // getResourceName yields the package:type/entry form of id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
