/*
 * Binds the matrix_def layout, a LinearLayout root with two EditText fields, matrixColumnEdt and
 * matrixRowEdt. inflate creates the tree and calls bind. bind looks up the column field before the
 * row field and returns a binding holding all three views only if both lookups succeed.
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

public final class MatrixDefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText matrixColumnEdt;

  @NonNull
  public final EditText matrixRowEdt;

  private MatrixDefBinding(@NonNull LinearLayout rootView, @NonNull EditText matrixColumnEdt,
      @NonNull EditText matrixRowEdt) {
    this.rootView = rootView;
    this.matrixColumnEdt = matrixColumnEdt;
    this.matrixRowEdt = matrixRowEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatrixDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatrixDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.matrix_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatrixDefBinding bind(@NonNull View rootView) {
    // Example: with the column EditText present and the row one absent, the first check passes, id
    // becomes R.id.matrixRowEdt, the second check breaks, and the exception names that ID.
    int id;
    missingId: {
      id = R.id.matrixColumnEdt;
      EditText matrixColumnEdt = ViewBindings.findChildViewById(rootView, id);
      if (matrixColumnEdt == null) {
        break missingId;
      }

      id = R.id.matrixRowEdt;
      EditText matrixRowEdt = ViewBindings.findChildViewById(rootView, id);
      if (matrixRowEdt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after both children were found
      // beneath it.
      return new MatrixDefBinding((LinearLayout) rootView, matrixColumnEdt, matrixRowEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
