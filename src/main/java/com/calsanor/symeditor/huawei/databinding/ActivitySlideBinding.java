/*
 * Binds the activity_slide layout, a LinearLayout root with eight identified children: three
 * nested LinearLayouts, a HuaweiIdAuthButton, a Button, two TextViews and a NiceImageView.
 * Creation follows one path, from either inflate overload into bind. bind finds the children by id
 * in a fixed order and hands them to the private constructor, or throws a NullPointerException
 * naming the first one absent. No field is reassigned after construction.
 */
package com.calsanor.symeditor.huawei.databinding;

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
import com.calsanor.symeditor.huawei.R;

/**
 * All child references are public and final, and the root is private behind getRoot.
 */
public final class ActivitySlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytContact;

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
   * Private, so every instance comes from bind with all eight children already checked for null.
   */
  private ActivitySlideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytContact,
      @NonNull LinearLayout lytMembership, @NonNull LinearLayout lytMembershipContainer,
      @NonNull HuaweiIdAuthButton signInBt, @NonNull Button signOutBt,
      @NonNull TextView tvAppVersion, @NonNull NiceImageView userImgV,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.lytContact = lytContact;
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
    // Returns the root typed as LinearLayout, the class bind casts it to.
    return rootView;
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step records its id before the null test, so the break reports the right view. If the
      // three layouts are found but signIn_bt is absent, the message names signIn_bt and the four
      // later lookups are skipped.
      id = R.id.lyt_contact;
      LinearLayout lytContact = ViewBindings.findChildViewById(rootView, id);
      if (lytContact == null) {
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
      // The found view is cast to HuaweiIdAuthButton on assignment, so a view of another class
      // with this id throws ClassCastException rather than ending the block.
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

      // All eight children are non-null here. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivitySlideBinding((LinearLayout) rootView, lytContact, lytMembership,
          lytMembershipContainer, signInBt, signOutBt, tvAppVersion, userImgV, userNameTv);
    }
    // Maps the numeric id of the first missing view to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
