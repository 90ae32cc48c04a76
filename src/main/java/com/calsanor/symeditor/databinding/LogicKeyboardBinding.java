/*
 * Wraps the logic_keyboard layout and returns its root as a ConstraintLayout through getRoot.
 * inflate creates the tree from R.layout.logic_keyboard and optionally attaches it to parent. bind
 * then checks only for null and casts, since this layout exposes no child views by id.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsanor.symeditor.R;

public final class LogicKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LogicKeyboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogicKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogicKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps parent's layout params without attaching; attaching with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.logic_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogicKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LogicKeyboardBinding((ConstraintLayout) rootView);
  }
}
