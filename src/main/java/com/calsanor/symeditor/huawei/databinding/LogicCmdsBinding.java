/*
 * Binds the logic_cmds layout, a LinearLayout root holding a GridLayout and a nested LinearLayout
 * that callers reach through public fields. inflate creates the tree and passes it to bind. bind
 * looks both children up by ID in order and builds the binding only when both are found; otherwise
 * it throws, naming the first missing ID.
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

public final class LogicCmdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout logicGlyt;

  @NonNull
  public final LinearLayout logicLyt;

  private LogicCmdsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout logicGlyt,
      @NonNull LinearLayout logicLyt) {
    this.rootView = rootView;
    this.logicGlyt = logicGlyt;
    this.logicLyt = logicLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogicCmdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogicCmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logic_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogicCmdsBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.logicGlyt;
      GridLayout logicGlyt = ViewBindings.findChildViewById(rootView, id);
      if (logicGlyt == null) {
        break missingId;
      }

      id = R.id.logicLyt;
      LinearLayout logicLyt = ViewBindings.findChildViewById(rootView, id);
      if (logicLyt == null) {
        break missingId;
      }

      return new LogicCmdsBinding((LinearLayout) rootView, logicGlyt, logicLyt);
    }
    // Example: if logicGlyt is found but logicLyt is not, id still holds R.id.logicLyt and the
    // message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
