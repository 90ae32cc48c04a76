/*
 * Binds the views of the activity_login layout into one object of typed fields. inflate builds the
 * layout and hands its root to bind. bind looks up each required child by ID and fails on the
 * first one missing, so a built binding always has every field set.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRefresh;

  @NonNull
  public final LinearLayout loginAgreeLyt;

  @NonNull
  public final CheckBox loginPrivateCkb;

  @NonNull
  public final LinearLayout lytLogin;

  @NonNull
  public final LinearLayout lytWxQr;

  @NonNull
  public final TextView privacyPolicyTxt;

  @NonNull
  public final ImageButton qqSignBt;

  @NonNull
  public final TextView serviceAgreeTxt;

  @NonNull
  public final TextView tvWxInstall;

  @NonNull
  public final TextView tvWxQrExpired;

  @NonNull
  public final TextView tvWxQrScan;

  @NonNull
  public final ImageButton weixinSignBt;

  @NonNull
  public final ImageView wxQrImgV;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btRefresh,
      @NonNull LinearLayout loginAgreeLyt, @NonNull CheckBox loginPrivateCkb,
      @NonNull LinearLayout lytLogin, @NonNull LinearLayout lytWxQr,
      @NonNull TextView privacyPolicyTxt, @NonNull ImageButton qqSignBt,
      @NonNull TextView serviceAgreeTxt, @NonNull TextView tvWxInstall,
      @NonNull TextView tvWxQrExpired, @NonNull TextView tvWxQrScan,
      @NonNull ImageButton weixinSignBt, @NonNull ImageView wxQrImgV) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.loginAgreeLyt = loginAgreeLyt;
    this.loginPrivateCkb = loginPrivateCkb;
    this.lytLogin = lytLogin;
    this.lytWxQr = lytWxQr;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.qqSignBt = qqSignBt;
    this.serviceAgreeTxt = serviceAgreeTxt;
    this.tvWxInstall = tvWxInstall;
    this.tvWxQrExpired = tvWxQrExpired;
    this.tvWxQrScan = tvWxQrScan;
    this.weixinSignBt = weixinSignBt;
    this.wxQrImgV = wxQrImgV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand afterwards, so the same path
    // serves both cases. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error code below. id is set before each
    // lookup, so after a break it still holds the ID of the view that was missing.
    missingId: {
      id = R.id.bt_refresh;
      // findChildViewById searches the descendants of rootView, so nesting within the layout does
      // not matter.
      Button btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.login_agree_lyt;
      LinearLayout loginAgreeLyt = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreeLyt == null) {
        break missingId;
      }

      id = R.id.login_private_ckb;
      CheckBox loginPrivateCkb = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivateCkb == null) {
        break missingId;
      }

      id = R.id.lyt_login;
      LinearLayout lytLogin = ViewBindings.findChildViewById(rootView, id);
      if (lytLogin == null) {
        break missingId;
      }

      id = R.id.lyt_wxQr;
      LinearLayout lytWxQr = ViewBindings.findChildViewById(rootView, id);
      if (lytWxQr == null) {
        break missingId;
      }

      id = R.id.privacy_policy_txt;
      TextView privacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTxt == null) {
        break missingId;
      }

      id = R.id.qq_sign_bt;
      ImageButton qqSignBt = ViewBindings.findChildViewById(rootView, id);
      if (qqSignBt == null) {
        break missingId;
      }

      id = R.id.service_agree_txt;
      TextView serviceAgreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreeTxt == null) {
        break missingId;
      }

      id = R.id.tv_wx_install;
      TextView tvWxInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvWxInstall == null) {
        break missingId;
      }

      id = R.id.tv_wx_qr_expired;
      TextView tvWxQrExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvWxQrExpired == null) {
        break missingId;
      }

      id = R.id.tv_wx_qr_scan;
      TextView tvWxQrScan = ViewBindings.findChildViewById(rootView, id);
      if (tvWxQrScan == null) {
        break missingId;
      }

      id = R.id.weixin_sign_bt;
      ImageButton weixinSignBt = ViewBindings.findChildViewById(rootView, id);
      if (weixinSignBt == null) {
        break missingId;
      }

      id = R.id.wxQr_ImgV;
      ImageView wxQrImgV = ViewBindings.findChildViewById(rootView, id);
      if (wxQrImgV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, btRefresh, loginAgreeLyt,
          loginPrivateCkb, lytLogin, lytWxQr, privacyPolicyTxt, qqSignBt, serviceAgreeTxt,
          tvWxInstall, tvWxQrExpired, tvWxQrScan, weixinSignBt, wxQrImgV);
    }
    // Reached only through a break, and turns the missing numeric ID into its resource name for
    // the message. For example, a layout without login_agree_lyt reports that ID, and the lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
