/*
 * Binds the matrix_cmds layout: a LinearLayout root that must contain the GridLayout matrixGlyt
 * and the LinearLayout matrixLyt. inflate builds the tree and calls bind, which finds the two
 * children by id, grid first. A missing child ends in a NullPointerException that names its id, so
 * a returned binding never holds a null field.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class MatrixCmdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout matrixGlyt;

  @NonNull
  public final LinearLayout matrixLyt;

  private MatrixCmdsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout matrixGlyt,
      @NonNull LinearLayout matrixLyt) {
    this.rootView = rootView;
    this.matrixGlyt = matrixGlyt;
    this.matrixLyt = matrixLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatrixCmdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatrixCmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, parent only supplies layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.matrix_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatrixCmdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break reaches the throw with the id of the
    // first view not found; matrixLyt is skipped when matrixGlyt is missing.
    missingId: {
      GridLayout matrixGlyt = ViewBindings.findChildViewById(rootView, id = R.id.matrixGlyt);
      if (matrixGlyt == null) {
        break missingId;
      }

      LinearLayout matrixLyt = ViewBindings.findChildViewById(rootView, id = R.id.matrixLyt);
      if (matrixLyt == null) {
        break missingId;
      }

      return new MatrixCmdsBinding((LinearLayout) rootView, matrixGlyt, matrixLyt);
    }
    // getResourceName gives the readable package:type/entry form of the int id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
