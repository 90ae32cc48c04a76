/*
 * Binds the derivative_def layout, exposing two EditText views found beneath its LinearLayout
 * root. bind either returns a binding holding both or throws NullPointerException naming the first
 * one missing.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class DerivativeDefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * orderEdt and varEdt are final and set once in the constructor; reading or changing their text
   * is up to callers.
   */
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

  /**
   * false is always passed to the inflater, so the parent lends only layout parameters; addView
   * attaches afterwards when asked, which requires a non-null parent.
   */
  @NonNull
  public static DerivativeDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.derivative_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * orderEdt is looked up before varEdt, so a tree lacking both reports orderEdt.
   */
  @NonNull
  public static DerivativeDefBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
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

      // The root is cast, so binding a view that is not a LinearLayout throws ClassCastException.
      return new DerivativeDefBinding((LinearLayout) rootView, orderEdt, varEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
