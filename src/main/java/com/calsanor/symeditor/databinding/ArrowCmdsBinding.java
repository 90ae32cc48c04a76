/*
 * Binds the arrow_cmds layout: bind resolves a GridLayout and a LinearLayout beneath the
 * LinearLayout root and returns a binding only when both exist, otherwise throwing
 * NullPointerException naming the absent id.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class ArrowCmdsBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind by casting, not by lookup; getRoot returns this same
   * instance.
   */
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

  /**
   * The inflater never attaches, so the parent only lends layout parameters; attaching, when
   * asked, goes through addView, which needs a non-null parent.
   */
  @NonNull
  public static ArrowCmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrow_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * arrowGlyt is checked before arrowLyt, so a tree missing both reports arrowGlyt; a root that is
   * not a LinearLayout fails the final cast with ClassCastException.
   */
  @NonNull
  public static ArrowCmdsBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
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

      return new ArrowCmdsBinding((LinearLayout) rootView, arrowGlyt, arrowLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
