/*
 * Binds the connect_webview layout. bind finds one Button by id and takes the LinearLayout root
 * itself as retryLy, so rootView and retryLy are the same object. Only the Button lookup can
 * produce the missing-view exception. inflate builds the tree and passes its root to bind.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class ConnectWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button reConnectBt;

  @NonNull
  public final LinearLayout retryLy;

  private ConnectWebviewBinding(@NonNull LinearLayout rootView, @NonNull Button reConnectBt,
      @NonNull LinearLayout retryLy) {
    this.rootView = rootView;
    this.reConnectBt = reConnectBt;
    this.retryLy = retryLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind also uses as
    // retryLy.
    View root = inflater.inflate(R.layout.connect_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectWebviewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set for the error below.
    int id;
    missingId: {
      // reConnectBt is the only id looked up, so it is the only name the error message can carry.
      id = R.id.reConnectBt;
      Button reConnectBt = ViewBindings.findChildViewById(rootView, id);
      if (reConnectBt == null) {
        break missingId;
      }

      // No lookup for retryLy: it is the root cast again, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout retryLy = (LinearLayout) rootView;

      return new ConnectWebviewBinding((LinearLayout) rootView, reConnectBt, retryLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
