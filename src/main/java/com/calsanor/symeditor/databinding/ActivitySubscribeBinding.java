/*
 * Gives typed, non-null access to the views of the subscription layout. Either inflate method
 * builds the tree from R.layout.activity_subscribe and passes its root to bind. bind resolves nine
 * child views by id and stores them, with the root, in final fields through the private
 * constructor. Since bind is the only path to that constructor, every binding that exists holds
 * every view. If any id is absent, no binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the passed view to LinearLayout,
   * so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final LinearLayout lytAutoServiceAg;

  @NonNull
  public final LinearLayout lytPrivacy;

  @NonNull
  public final LinearLayout lytServiceAg;

  @NonNull
  public final LinearLayout privilegeLyt;

  @NonNull
  public final RecyclerView rvSubscribe;

  @NonNull
  public final TextView tvMembershipName;

  @NonNull
  public final TextView tvMembershipPrice;

  @NonNull
  public final TextView tvMembershipPurchaseTime;

  /**
   * Reached only from bind, after each argument has been found non-null.
   */
  private ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button btBuy,
      @NonNull LinearLayout lytAutoServiceAg, @NonNull LinearLayout lytPrivacy,
      @NonNull LinearLayout lytServiceAg, @NonNull LinearLayout privilegeLyt,
      @NonNull RecyclerView rvSubscribe, @NonNull TextView tvMembershipName,
      @NonNull TextView tvMembershipPrice, @NonNull TextView tvMembershipPurchaseTime) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.lytAutoServiceAg = lytAutoServiceAg;
    this.lytPrivacy = lytPrivacy;
    this.lytServiceAg = lytServiceAg;
    this.privilegeLyt = privilegeLyt;
    this.rvSubscribe = rvSubscribe;
    this.tvMembershipName = tvMembershipName;
    this.tvMembershipPrice = tvMembershipPrice;
    this.tvMembershipPurchaseTime = tvMembershipPurchaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters declared on the root
   * element are not applied and the caller must place getRoot() into a window or container.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters, because false is always passed to the inflater;
   * attaching happens afterwards with addView, so the binding wraps the inflated root rather than
   * the parent. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are resolved in a fixed order and the first miss stops the rest: a tree holding bt_buy and
   * lyt_auto_serviceAg but lacking lyt_privacy leaves id at R.id.lyt_privacy, and the later
   * lookups never run.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_buy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.lyt_auto_serviceAg;
      LinearLayout lytAutoServiceAg = ViewBindings.findChildViewById(rootView, id);
      if (lytAutoServiceAg == null) {
        break missingId;
      }

      id = R.id.lyt_privacy;
      LinearLayout lytPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lytPrivacy == null) {
        break missingId;
      }

      id = R.id.lyt_serviceAg;
      LinearLayout lytServiceAg = ViewBindings.findChildViewById(rootView, id);
      if (lytServiceAg == null) {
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

      return new ActivitySubscribeBinding((LinearLayout) rootView, btBuy, lytAutoServiceAg,
          lytPrivacy, lytServiceAg, privilegeLyt, rvSubscribe, tvMembershipName, tvMembershipPrice,
          tvMembershipPurchaseTime);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // com.calsanor.symeditor:id/lyt_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
