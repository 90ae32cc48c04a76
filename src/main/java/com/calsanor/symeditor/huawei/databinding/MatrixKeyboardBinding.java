/*
 * Gives typed access to the matrix_keyboard layout through its ConstraintLayout root only. Both
 * inflate overloads end in bind, which rejects null and casts; no child views are looked up.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsanor.symeditor.huawei.R;

public final class MatrixKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MatrixKeyboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatrixKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatrixKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; with attachToParent true, addView below
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.matrix_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatrixKeyboardBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MatrixKeyboardBinding((ConstraintLayout) rootView);
  }
}
