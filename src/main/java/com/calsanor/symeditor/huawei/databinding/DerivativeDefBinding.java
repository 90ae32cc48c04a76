/*
 * Binds the derivative_def layout. bind fetches two EditText views by id and stores them with the
 * LinearLayout root, and inflate builds the tree and calls bind. A returned binding always holds
 * both fields, since bind throws a NullPointerException naming the first id it cannot find.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class DerivativeDefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText orderEdt;

  @NonNull
  public final EditText varEdt;

  private DerivativeDefBinding(@NonNull LinearLayout rootView, @NonNull EditText orderEdt,
      @NonNull EditText varEdt) {
    this.rootView = rootView;
    this.orderEdt = orderEdt;
    this.varEdt = varEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DerivativeDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivativeDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.derivative_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DerivativeDefBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set for the error below.
    int id;
    // orderEdt is checked before varEdt: if orderEdt exists and varEdt does not, the message names
    // varEdt; if both are absent, only orderEdt is named.
    missingId: {
      id = R.id.orderEdt;
      EditText orderEdt = ViewBindings.findChildViewById(rootView, id);
      if (orderEdt == null) {
        break missingId;
      }

      id = R.id.varEdt;
      EditText varEdt = ViewBindings.findChildViewById(rootView, id);
      if (varEdt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new DerivativeDefBinding((LinearLayout) rootView, orderEdt, varEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
