/*
 * Binds the connect_webview layout: bind finds the button by id and uses the LinearLayout root
 * itself as retryLy, so that field and getRoot() return the same object.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class ConnectWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button reConnectBt;

  /**
   * Same instance as rootView, not a separate child view.
   */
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

  /**
   * Attaching goes through addView after inflation, so passing true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ConnectWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.reConnectBt;
      Button reConnectBt = ViewBindings.findChildViewById(rootView, id);
      if (reConnectBt == null) {
        break missingId;
      }

      // No lookup here: findChildViewById only searches views below the root, so the root layout
      // is taken directly by casting.
      LinearLayout retryLy = (LinearLayout) rootView;

      return new ConnectWebviewBinding((LinearLayout) rootView, reConnectBt, retryLy);
    }
    // Only reConnectBt can be missing, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
