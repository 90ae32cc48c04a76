/*
 * Binds the mathfont layout: a LinearLayout root with one EditText, mathfontEdt, found by ID.
 * inflate creates the tree and hands it to bind. bind returns the binding only when that EditText
 * is present and otherwise throws with the missing ID's resource name.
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

public final class MathfontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mathfontEdt;

  private MathfontBinding(@NonNull LinearLayout rootView, @NonNull EditText mathfontEdt) {
    this.rootView = rootView;
    this.mathfontEdt = mathfontEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathfontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathfontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mathfont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathfontBinding bind(@NonNull View rootView) {
    // The labeled block has one exit on success; breaking out of it falls through to the error
    // path with id still set to the ID that was looked for.
    int id;
    missingId: {
      id = R.id.mathfontEdt;
      EditText mathfontEdt = ViewBindings.findChildViewById(rootView, id);
      if (mathfontEdt == null) {
        break missingId;
      }

      // A missing child is reported before any root type mismatch, since the cast comes last.
      return new MathfontBinding((LinearLayout) rootView, mathfontEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
