/*
 * Binds the matrix_def layout, a LinearLayout root that must contain two EditTexts,
 * matrixColumnEdt and matrixRowEdt. inflate builds the tree and passes it to bind. bind looks up
 * the column field first and then the row field, and throws naming the first one absent, so a
 * returned binding holds both.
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
    // The inflater never attaches; the addView below does so only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.matrix_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatrixDefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup under way: if matrixColumnEdt is null, the break leaves id at
    // R.id.matrixColumnEdt and matrixRowEdt is never searched.
    missingId: {
      EditText matrixColumnEdt = ViewBindings.findChildViewById(rootView, id = R.id.matrixColumnEdt);
      if (matrixColumnEdt == null) {
        break missingId;
      }

      EditText matrixRowEdt = ViewBindings.findChildViewById(rootView, id = R.id.matrixRowEdt);
      if (matrixRowEdt == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout and throws ClassCastException otherwise.
      return new MatrixDefBinding((LinearLayout) rootView, matrixColumnEdt, matrixRowEdt);
    }
    // The int id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
