/*
 * Wraps the color_palette layout's LinearLayout root and binds no child views, so bind only guards
 * against null and casts.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsanor.symeditor.R;

public final class ColorPaletteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ColorPaletteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPaletteBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so this check turns one into a
    // NullPointerException with message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class fails here with ClassCastException.
    return new ColorPaletteBinding((LinearLayout) rootView);
  }
}
