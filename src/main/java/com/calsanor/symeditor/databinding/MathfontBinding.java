/*
 * Binds the mathfont layout, a LinearLayout root holding one required EditText, mathfontEdt.
 * inflate creates the tree from R.layout.mathfont and hands it to bind. bind finds the EditText by
 * id and throws a NullPointerException naming that id when it is absent.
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
    // The inflater never attaches; parent only lends layout params, and the addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.mathfont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathfontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that a null result breaks out with id still naming
      // mathfontEdt for the message below.
      id = R.id.mathfontEdt;
      EditText mathfontEdt = ViewBindings.findChildViewById(rootView, id);
      if (mathfontEdt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MathfontBinding((LinearLayout) rootView, mathfontEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
