/*
 * Binds the equation_def layout. bind fetches one EditText by id and stores it with the
 * LinearLayout root that getRoot returns, and inflate builds the tree and calls bind. If the
 * EditText is absent, bind throws a NullPointerException naming its id.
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

public final class EquationDefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText equationRowEdt;

  private EquationDefBinding(@NonNull LinearLayout rootView, @NonNull EditText equationRowEdt) {
    this.rootView = rootView;
    this.equationRowEdt = equationRowEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquationDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquationDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; a non-null
    // parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.equation_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquationDefBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.equationRowEdt;
      EditText equationRowEdt = ViewBindings.findChildViewById(rootView, id);
      if (equationRowEdt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new EquationDefBinding((LinearLayout) rootView, equationRowEdt);
    }
    // Reached only when the lookup failed, so the name is always that of equationRowEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
