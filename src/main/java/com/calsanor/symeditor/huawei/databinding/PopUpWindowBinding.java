/*
 * Binds the pop_up_window layout, exposing its ConstraintLayout root and the RecyclerView rvPw
 * inside it. inflate builds the tree and hands it to bind. bind returns the binding only when rvPw
 * is found by ID and otherwise throws with that ID's resource name.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class PopUpWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPw;

  private PopUpWindowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPw) {
    this.rootView = rootView;
    this.rvPw = rvPw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pw;
      // A null result, including when the layout has no view with this ID, sends control to the
      // error path below.
      RecyclerView rvPw = ViewBindings.findChildViewById(rootView, id);
      if (rvPw == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after the lookup, so a missing rvPw is reported
      // before a wrong root type.
      return new PopUpWindowBinding((ConstraintLayout) rootView, rvPw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
