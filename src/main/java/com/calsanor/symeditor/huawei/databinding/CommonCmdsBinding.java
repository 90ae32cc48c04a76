/*
 * Binds the common_cmds layout. inflate builds the view tree, and bind fetches a GridLayout and a
 * LinearLayout by id and stores them with the LinearLayout root that getRoot returns. bind throws
 * a NullPointerException naming the first id it cannot find, so a returned binding always holds
 * both views.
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

public final class CommonCmdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout commonGlyt;

  @NonNull
  public final LinearLayout commonLyt;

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

  @NonNull
  public static CommonCmdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.common_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCmdsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set for the error below.
    int id;
    // commonGlyt is checked before commonLyt, so when both are absent only commonGlyt is named.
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

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new CommonCmdsBinding((LinearLayout) rootView, commonGlyt, commonLyt);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
