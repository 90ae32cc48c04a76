/*
 * Binds the equation_def layout to its LinearLayout root and one EditText found by id, returning a
 * binding only when that EditText exists.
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

public final class EquationDefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText equationRowEdt;

  /**
   * Private, so only bind creates instances, after the EditText lookup has succeeded.
   */
  private EquationDefBinding(@NonNull LinearLayout rootView, @NonNull EditText equationRowEdt) {
    this.rootView = rootView;
    this.equationRowEdt = equationRowEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container, and layout parameters from the root element are not applied.
   */
  @NonNull
  public static EquationDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquationDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.equation_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquationDefBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.equationRowEdt;
      EditText equationRowEdt = ViewBindings.findChildViewById(rootView, id);
      if (equationRowEdt == null) {
        break missingId;
      }

      // Cast of the root; a view of another class throws ClassCastException.
      return new EquationDefBinding((LinearLayout) rootView, equationRowEdt);
    }
    // With one lookup, id always holds R.id.equationRowEdt here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
