/*
 * Wraps the lock_keyboard layout and exposes its root both through getRoot and as the public
 * lockLayout field. inflate feeds the new tree into bind, which checks for null and then casts the
 * same view twice, so both fields always point at one ConstraintLayout.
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

public final class LockKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a child, so a change made through either reference affects the
   * single root view.
   */
  @NonNull
  public final ConstraintLayout lockLayout;

  private LockKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockLayout) {
    this.rootView = rootView;
    this.lockLayout = lockLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as lockLayout, so no child lookup is needed and no missing-ID error
    // can occur here.
    ConstraintLayout lockLayout = (ConstraintLayout) rootView;

    return new LockKeyboardBinding((ConstraintLayout) rootView, lockLayout);
  }
}
