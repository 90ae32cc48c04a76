/*
 * Gives typed access to the set_keyboard layout, whose ConstraintLayout root is its only exposed
 * view. inflate creates the tree and passes it to bind, which rejects null and casts; a root of
 * another type raises ClassCastException.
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

public final class SetKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SetKeyboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a parent applies that parent's layout params to the root; the addView
    // below then attaches it once.
    View root = inflater.inflate(R.layout.set_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SetKeyboardBinding((ConstraintLayout) rootView);
  }
}
