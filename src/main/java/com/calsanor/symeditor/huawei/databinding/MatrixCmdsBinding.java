/*
 * Binds the matrix_cmds layout, exposing its LinearLayout root plus a GridLayout, matrixGlyt, and
 * a LinearLayout, matrixLyt. inflate builds the tree and passes it to bind. bind finds the two
 * children by ID, matrixGlyt first, and constructs the binding only when both exist.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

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
    View root = inflater.inflate(R.layout.matrix_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatrixCmdsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and the code after it turns the current id into
    // an error, so the order of lookups decides which ID is reported when both are absent.
    missingId: {
      id = R.id.matrixGlyt;
      GridLayout matrixGlyt = ViewBindings.findChildViewById(rootView, id);
      if (matrixGlyt == null) {
        break missingId;
      }

      id = R.id.matrixLyt;
      LinearLayout matrixLyt = ViewBindings.findChildViewById(rootView, id);
      if (matrixLyt == null) {
        break missingId;
      }

      return new MatrixCmdsBinding((LinearLayout) rootView, matrixGlyt, matrixLyt);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
