/*
 * Binds the common_cmds layout. bind resolves a GridLayout and a LinearLayout below the
 * LinearLayout root and keeps all three in final fields, failing with a NullPointerException that
 * names the first absent id.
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

public final class CommonCmdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout commonGlyt;

  @NonNull
  public final LinearLayout commonLyt;

  /**
   * Private; bind is its only caller, after both lookups succeed.
   */
  private CommonCmdsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout commonGlyt,
      @NonNull LinearLayout commonLyt) {
    this.rootView = rootView;
    this.commonGlyt = commonGlyt;
    this.commonLyt = commonLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so layout parameters on the root element are not applied and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CommonCmdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * commonGlyt is checked first: a tree missing both reports commonGlyt, and a tree missing only
   * commonLyt reports commonLyt.
   */
  @NonNull
  public static CommonCmdsBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.commonGlyt;
      GridLayout commonGlyt = ViewBindings.findChildViewById(rootView, id);
      if (commonGlyt == null) {
        break missingId;
      }

      id = R.id.commonLyt;
      LinearLayout commonLyt = ViewBindings.findChildViewById(rootView, id);
      if (commonLyt == null) {
        break missingId;
      }

      return new CommonCmdsBinding((LinearLayout) rootView, commonGlyt, commonLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
