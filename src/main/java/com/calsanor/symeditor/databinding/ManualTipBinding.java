/*
 * Wraps the manual_tip layout, whose root must be a LinearLayout, and exposes only that root
 * through getRoot. Both inflate overloads route through bind, which rejects null and casts; no
 * child lookup is made.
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

public final class ManualTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ManualTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.manual_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ManualTipBinding((LinearLayout) rootView);
  }
}
