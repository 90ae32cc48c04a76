/*
 * Binds the pop_up_window layout, a ConstraintLayout root that must contain the RecyclerView
 * rv_pw, exposed as rvPw. inflate creates the tree and hands it to bind. bind finds the
 * RecyclerView by id and throws a NullPointerException naming rv_pw when it is absent.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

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
    // The inflater never attaches here; parent only supplies layout params, and a true
    // attachToParent needs parent non-null for addView.
    View root = inflater.inflate(R.layout.pop_up_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so the throw below can name rv_pw if findChildViewById returns
      // null.
      id = R.id.rv_pw;
      RecyclerView rvPw = ViewBindings.findChildViewById(rootView, id);
      if (rvPw == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new PopUpWindowBinding((ConstraintLayout) rootView, rvPw);
    }
    // The message uses the package:type/entry resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
