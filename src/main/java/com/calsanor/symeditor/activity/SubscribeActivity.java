/*
 * Shows the membership purchase screen: a product list, the current membership's name, price and
 * date range, a buy button, and rows that open agreement and policy pages. Purchase state comes
 * from static fields on App (purchasedProduct, productList, selProduct, hasUpdateRegister).
 * refreshMembershipInfo keeps the adapter's selection and enable flag in step with these fields.
 * It does its work through runOnUiThread, so it may be called from any thread. It runs once at the
 * end of onCreate, and querySubscriptions runs on each onResume. The buy button hands the
 * adapter's selected product id to the inherited buy method.
 */
package com.calsanor.symeditor.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.subscribe.ProductAdapter;
import com.calsanor.symeditor.subscribe.SubsProduct;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.NativeBridge;
import com.calsanor.symeditor.util.PrefUtils;
import com.calsanor.symeditor.util.UmengHelper;

import java.util.Objects;

public class SubscribeActivity extends HMSCoreActivity {
    RecyclerView rv_subscribe;
    /**
     * The adapter holds the selected index (selProduct, compared against -1 for "none") and the
     * enable flag, both written by refreshMembershipInfo.
     */
    ProductAdapter adapter;
    TextView tv_membership_name;
    TextView tv_membership_price;
    TextView tv_membership_purchaseTime;
    Button bt_buy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);

        rv_subscribe = findViewById(R.id.rv_subscribe);

        tv_membership_name = findViewById(R.id.tv_membership_name);
        tv_membership_price = findViewById(R.id.tv_membership_price);
        tv_membership_purchaseTime = findViewById(R.id.tv_membership_purchaseTime);
        bt_buy = findViewById(R.id.bt_buy);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.membership));

        findViewById(R.id.lyt_back).setOnClickListener(v -> finish());
        rv_subscribe.setLayoutManager(new LinearLayoutManager(SubscribeActivity.this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(SubscribeActivity.this, DividerItemDecoration.VERTICAL);
        // requireNonNull throws if the divider drawable cannot be resolved, rather than adding a
        // decoration with no drawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(SubscribeActivity.this, R.drawable.divider)));
        rv_subscribe.addItemDecoration(dividerItemDecoration);

        adapter = new ProductAdapter();
        rv_subscribe.setAdapter(adapter);

        tryLoad();
        // Must follow setAdapter, because it reads and writes the adapter's fields.
        refreshMembershipInfo();
    }

    public void onClickEvent(View v) {
        if (v.getId() == R.id.bt_buy) {
            SubsProduct selProduct = adapter.getSelProduct();
            // With no selected product, tapping buy does nothing.
            if (selProduct != null) {
                buy(selProduct.getId());
            }
        } else if (v.getId() == R.id.lyt_serviceAg) {
            // Each of the four policy rows opens PolicyActivity with a "url" extra taken from
            // NativeBridge.
            Intent intent = new Intent();
            intent.setClass(getBaseContext(), PolicyActivity.class);
            intent.putExtra("url", NativeBridge.getServiceAgreementUrl());
            startActivity(intent);
        } else if (v.getId() == R.id.lyt_privacy) {
            Intent intent = new Intent();
            intent.setClass(getBaseContext(), PolicyActivity.class);
            intent.putExtra("url", NativeBridge.getPrivacyPolicyUrl());
            startActivity(intent);
        } else if (v.getId() == R.id.lyt_auto_serviceAg) {
            Intent intent = new Intent();
            intent.setClass(getBaseContext(), PolicyActivity.class);
            intent.putExtra("url", NativeBridge.getAutoRenewalAgreementUrl());
            startActivity(intent);
        } else if (v.getId() == R.id.privilege_lyt) {
            Intent intent = new Intent();
            intent.setClass(getBaseContext(), PolicyActivity.class);
            intent.putExtra("url", NativeBridge.getPrivilegeUrl());
            startActivity(intent);
        }
    }

    @Override
    public void purchaseSuccess() {
        // After the superclass handles the purchase, an analytics event "Hwpay" is logged only
        // while the adapter still has a selection. Any exception here is ignored, so reporting
        // cannot break the purchase flow.
        super.purchaseSuccess();
        try {
            SubsProduct product = adapter.getSelProduct();
            if (product != null) {
                UmengHelper.onEventObject(getBaseContext(), "Hwpay");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void refreshMembershipInfo() {
        runOnUiThread(() -> {
            if (App.purchasedProduct != null) {
                tv_membership_name.setText(App.purchasedProduct.getName());
                tv_membership_price.setText(App.purchasedProduct.getPrice());

                // Both timestamps are formatted as yyyy-MM-dd and joined with an em dash. An
                // invalid subscription adds the "expired" text. A valid, auto-renewing one adds
                // "renewal" instead. A valid, non-renewing one adds neither.
                String purchaseTime = CommonHelper.stampToDate(getBaseContext(), String.valueOf(App.purchasedProduct.purchaseTime), "yyyy-MM-dd");
                String effectTime = CommonHelper.stampToDate(getBaseContext(), String.valueOf(App.purchasedProduct.expirationDate), "yyyy-MM-dd");

                purchaseTime = purchaseTime + " \u2014 " + effectTime;
                if (!App.purchasedProduct.isSubValid) {
                    purchaseTime = purchaseTime + " " + getString(R.string.expired);
                } else if (App.purchasedProduct.isAutoRenewing) {
                    purchaseTime = purchaseTime + " " + getString(R.string.renewal);
                }
                tv_membership_purchaseTime.setText(purchaseTime);
            }

            // With no purchase, or an invalid one, buying stays enabled with white text. A valid
            // subscription disables the button with black text. The same condition drives
            // adapter.enable below.
            if (App.purchasedProduct == null || !App.purchasedProduct.isSubValid) {
                bt_buy.setEnabled(true);
                bt_buy.setTextColor(Color.WHITE);
            } else {
                bt_buy.setEnabled(false);
                bt_buy.setTextColor(Color.BLACK);
            }

            if (App.purchasedProduct == null || !App.purchasedProduct.isSubValid) {
                adapter.enable = true;
            } else {
                adapter.enable = false;
            }

            // The trial labels replace the three text views only when there is no purchased
            // product, App.hasUpdateRegister is true and "SP_new_user_trial" is stored as 1; a
            // missing key reads as -1. The shown date comes from "SP_registerdate", which reads 0
            // when missing.
            int showFreeTrial = PrefUtils.getInt(getBaseContext(), "SP_new_user_trial", -1);
            if (App.purchasedProduct == null && App.hasUpdateRegister && showFreeTrial == 1) {
                tv_membership_name.setText(getString(R.string.newUser));
                tv_membership_purchaseTime.setText(CommonHelper.stampToDate(getBaseContext(), String.valueOf(PrefUtils.getLong(getBaseContext(), "SP_registerdate", 0)), "yyyy-MM-dd"));
                tv_membership_price.setText(getString(R.string.onTrial));
            }

            // If App.selProduct is set and differs from the adapter's index, it is copied over and
            // the list is rebound. If only the adapter has a selection, it is left untouched.
            if (App.selProduct != -1 || adapter.selProduct != -1) {
                if (App.selProduct != -1 && App.selProduct != adapter.selProduct) {
                    adapter.selProduct = App.selProduct;
                    adapter.update(App.productList);
                }
            } else {
                // nothing selected yet: preselect the last product
                if (App.purchasedProduct == null && App.productList != null && App.productList.size() > 0) {
                    adapter.selProduct = App.productList.size() - 1;
                    adapter.update(App.productList);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A failure in querySubscriptions is caught, so onResume still completes.
        try {
            querySubscriptions();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
