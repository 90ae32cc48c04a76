/*
 * Inflates the letter_keyboard layout, or adopts a view already inflated from it, and returns the
 * root as a ConstraintLayout through getRoot. Both inflate overloads end in bind. bind checks only
 * for null and then casts, because no child view is looked up by id.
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

public final class LetterKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LetterKeyboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the view is added
    // below instead; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.letter_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LetterKeyboardBinding((ConstraintLayout) rootView);
  }
}
