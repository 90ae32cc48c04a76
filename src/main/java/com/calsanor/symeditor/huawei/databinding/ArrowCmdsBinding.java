/*
 * Binds the arrow_cmds layout. inflate builds the view tree, and bind fetches a GridLayout and a
 * LinearLayout by id and wraps them with the LinearLayout root that getRoot returns. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always holds both
 * views.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class ArrowCmdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout arrowGlyt;

  @NonNull
  public final LinearLayout arrowLyt;

  private ArrowCmdsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout arrowGlyt,
      @NonNull LinearLayout arrowLyt) {
    this.rootView = rootView;
    this.arrowGlyt = arrowGlyt;
    this.arrowLyt = arrowLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowCmdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowCmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.arrow_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowCmdsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set for the error below.
    int id;
    // arrowGlyt is checked before arrowLyt, so if both are absent only arrowGlyt appears in the
    // message.
    missingId: {
      id = R.id.arrowGlyt;
      GridLayout arrowGlyt = ViewBindings.findChildViewById(rootView, id);
      if (arrowGlyt == null) {
        break missingId;
      }

      id = R.id.arrowLyt;
      LinearLayout arrowLyt = ViewBindings.findChildViewById(rootView, id);
      if (arrowLyt == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ArrowCmdsBinding((LinearLayout) rootView, arrowGlyt, arrowLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
