/*
 * Binds the policy screen's layout, a LinearLayout root holding one required WebView. inflate
 * builds R.layout.activity_policy and delegates to bind. bind either returns an instance holding
 * the root and that WebView, or throws an exception naming the missing view.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView policyWebview;

  /**
   * Private, so instances come only from bind after the WebView lookup succeeded.
   */
  private ActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull WebView policyWebview) {
    this.rootView = rootView;
    this.policyWebview = policyWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break leaves id at R.id.policyWebview, so that is the only name
    // the error can report.
    missingId: {
      id = R.id.policyWebview;
      WebView policyWebview = ViewBindings.findChildViewById(rootView, id);
      if (policyWebview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new ActivityPolicyBinding((LinearLayout) rootView, policyWebview);
    }
    // Converts the id into its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
