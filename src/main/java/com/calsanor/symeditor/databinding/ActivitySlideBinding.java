/*
 * Binds the slide-out screen's layout to typed fields. inflate builds R.layout.activity_slide and
 * passes the root to bind, which requires ten views: two buttons, four linear layouts, a sign-in
 * auth button, two text views and a NiceImageView. bind passes them with the LinearLayout root to
 * the private constructor. The instance holds only these references. bind stops at the first
 * missing view and throws an exception naming its id.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;
import com.calsanor.lib.imageview.NiceImageView;
import com.calsanor.symeditor.R;

public final class ActivitySlideBinding implements ViewBinding {
  /**
   * The inflated root, cast from the view passed to bind and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final LinearLayout lytContact;

  @NonNull
  public final LinearLayout lytContactService;

  @NonNull
  public final LinearLayout lytMembership;

  @NonNull
  public final LinearLayout lytMembershipContainer;

  @NonNull
  public final HuaweiIdAuthButton signInBt;

  @NonNull
  public final Button signOutBt;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final NiceImageView userImgV;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances are created only by bind after all ten lookups returned non-null views.
   */
  private ActivitySlideBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBt,
      @NonNull LinearLayout lytContact, @NonNull LinearLayout lytContactService,
      @NonNull LinearLayout lytMembership, @NonNull LinearLayout lytMembershipContainer,
      @NonNull HuaweiIdAuthButton signInBt, @NonNull Button signOutBt,
      @NonNull TextView tvAppVersion, @NonNull NiceImageView userImgV,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.lytContact = lytContact;
    this.lytContactService = lytContactService;
    this.lytMembership = lytMembership;
    this.lytMembershipContainer = lytMembershipContainer;
    this.signInBt = signInBt;
    this.signOutBt = signOutBt;
    this.tvAppVersion = tvAppVersion;
    this.userImgV = userImgV;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. With attachToParent
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the throw after it can read the id of the failed
    // lookup.
    int id;
    // Lookups run in field order from cancel_bt to user_name_tv, and a null result breaks out at
    // once. Example: if everything up to signOut_bt is found but tv_appVersion is absent, id is
    // R.id.tv_appVersion and the two later lookups are skipped.
    missingId: {
      id = R.id.cancel_bt;
      Button cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.lyt_contact;
      LinearLayout lytContact = ViewBindings.findChildViewById(rootView, id);
      if (lytContact == null) {
        break missingId;
      }

      id = R.id.lyt_contact_service;
      LinearLayout lytContactService = ViewBindings.findChildViewById(rootView, id);
      if (lytContactService == null) {
        break missingId;
      }

      id = R.id.lyt_membership;
      LinearLayout lytMembership = ViewBindings.findChildViewById(rootView, id);
      if (lytMembership == null) {
        break missingId;
      }

      id = R.id.lyt_membership_container;
      LinearLayout lytMembershipContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytMembershipContainer == null) {
        break missingId;
      }

      id = R.id.signIn_bt;
      // The lookup's return type follows the variable, so a view under signIn_bt that is not this
      // button class throws ClassCastException here rather than breaking out.
      HuaweiIdAuthButton signInBt = ViewBindings.findChildViewById(rootView, id);
      if (signInBt == null) {
        break missingId;
      }

      id = R.id.signOut_bt;
      Button signOutBt = ViewBindings.findChildViewById(rootView, id);
      if (signOutBt == null) {
        break missingId;
      }

      id = R.id.tv_appVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.user_imgV;
      NiceImageView userImgV = ViewBindings.findChildViewById(rootView, id);
      if (userImgV == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Only reached when all ten views exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivitySlideBinding((LinearLayout) rootView, cancelBt, lytContact,
          lytContactService, lytMembership, lytMembershipContainer, signInBt, signOutBt,
          tvAppVersion, userImgV, userNameTv);
    }
    // getResourceName gives the package:id/entry name, which is the tv_appVersion entry in the
    // example above. That name goes into a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
