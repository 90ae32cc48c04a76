/*
 * Gives typed access to the letter_caps_keyboard layout, whose root must be a ConstraintLayout.
 * Both inflate overloads end in bind, which checks for null and casts. No child views are looked
 * up, so getRoot is the only handle.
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

public final class LetterCapsKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LetterCapsKeyboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterCapsKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterCapsKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root with that parent's layout
    // params. Attaching happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.letter_caps_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterCapsKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LetterCapsKeyboardBinding((ConstraintLayout) rootView);
  }
}
