/*
 * Binds the activity_subscribe layout to typed fields. inflate turns the layout into a view tree,
 * and bind looks up nine child views by id. bind hands those views and the LinearLayout root to
 * the private constructor, and getRoot returns that root. Each public field is set once at
 * construction. bind never returns an instance with a null field, because the first failed lookup
 * ends in a NullPointerException instead. Callers either call inflate, or call bind on a tree they
 * inflated themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the typed override of ViewBinding.getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final Button btManageSubscription;

  @NonNull
  public final Button privacyBt;

  @NonNull
  public final LinearLayout privilegeLyt;

  @NonNull
  public final RecyclerView rvSubscribe;

  @NonNull
  public final Button serviceAgBt;

  @NonNull
  public final TextView tvMembershipName;

  @NonNull
  public final TextView tvMembershipPrice;

  @NonNull
  public final TextView tvMembershipPurchaseTime;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button btBuy,
      @NonNull Button btManageSubscription, @NonNull Button privacyBt,
      @NonNull LinearLayout privilegeLyt, @NonNull RecyclerView rvSubscribe,
      @NonNull Button serviceAgBt, @NonNull TextView tvMembershipName,
      @NonNull TextView tvMembershipPrice, @NonNull TextView tvMembershipPurchaseTime) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.btManageSubscription = btManageSubscription;
    this.privacyBt = privacyBt;
    this.privilegeLyt = privilegeLyt;
    this.rvSubscribe = rvSubscribe;
    this.serviceAgBt = serviceAgBt;
    this.tvMembershipName = tvMembershipName;
    this.tvMembershipPrice = tvMembershipPrice;
    this.tvMembershipPurchaseTime = tvMembershipPurchaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a container,
    // and the caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the layout root; a non-null parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      // Adding the root by hand gives the same tree as attaching during inflation, while root
      // stays the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set for the error below.
    int id;
    // Lookups run in a fixed order, so only the first absent id is reported: if bt_buy is found
    // but bt_manage_subscription is not, the message names bt_manage_subscription and the seven
    // later ids are never looked up.
    missingId: {
      id = R.id.bt_buy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.bt_manage_subscription;
      Button btManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btManageSubscription == null) {
        break missingId;
      }

      id = R.id.privacy_bt;
      Button privacyBt = ViewBindings.findChildViewById(rootView, id);
      if (privacyBt == null) {
        break missingId;
      }

      id = R.id.privilege_lyt;
      LinearLayout privilegeLyt = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLyt == null) {
        break missingId;
      }

      id = R.id.rv_subscribe;
      RecyclerView rvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribe == null) {
        break missingId;
      }

      id = R.id.serviceAg_bt;
      Button serviceAgBt = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgBt == null) {
        break missingId;
      }

      id = R.id.tv_membership_name;
      TextView tvMembershipName = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipName == null) {
        break missingId;
      }

      id = R.id.tv_membership_price;
      TextView tvMembershipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipPrice == null) {
        break missingId;
      }

      id = R.id.tv_membership_purchaseTime;
      TextView tvMembershipPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipPurchaseTime == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySubscribeBinding((LinearLayout) rootView, btBuy, btManageSubscription,
          privacyBt, privilegeLyt, rvSubscribe, serviceAgBt, tvMembershipName, tvMembershipPrice,
          tvMembershipPurchaseTime);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
