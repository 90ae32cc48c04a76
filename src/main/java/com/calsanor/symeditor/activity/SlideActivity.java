/*
 * Drives the side-panel screen that shows the user's photo, name and app version, and routes taps
 * to sign-in, sign-out, the membership screen, a feedback email, WeChat customer service or
 * account deletion. Sign-in state is read from the stored "SP_user_openId" preference, where an
 * empty value means signed out, and both onClickEvent and refreshLogInfo branch on it. onCreate
 * binds every view before calling tryLoad. refreshLogInfo runs again on each onResume, so the
 * header and buttons pick up login changes made while the screen was hidden. Deleting an account
 * signs out, clears stored editor settings and saved XML files, then posts an event on the default
 * EventBus.
 */
package com.calsanor.symeditor.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;
import com.calsanor.lib.circledialog.CircleDialog;
import com.calsanor.lib.imageview.NiceImageView;
import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.eventbus.StateEvent;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.PrefUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SlideActivity extends HMSCoreActivity {
    NiceImageView user_imgV;
    TextView user_name_tv;
    TextView tv_appVersion;
    /**
     * refreshLogInfo switches these three buttons together: the sign-in button is visible exactly
     * when sign-out and delete are gone, and the reverse.
     */
    HuaweiIdAuthButton signIn_bt;
    Button signOut_bt;
    Button cancel_bt;
    LinearLayout lyt_membership;
    LinearLayout lyt_membership_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide);

        user_imgV = findViewById(R.id.user_imgV);
        user_name_tv = findViewById(R.id.user_name_tv);
        tv_appVersion = findViewById(R.id.tv_appVersion);
        lyt_membership_container = findViewById(R.id.lyt_membership_container);
        lyt_membership = findViewById(R.id.lyt_membership);

        signIn_bt = findViewById(R.id.signIn_bt);
        signOut_bt = findViewById(R.id.signOut_bt);
        cancel_bt = findViewById(R.id.cancel_bt);

        // Tapping the back row only closes this activity.
        findViewById(R.id.lyt_back).setOnClickListener(v -> finish());
        tv_appVersion.setText(CommonHelper.getAppVersionName(getBaseContext()));

        // Called after every view field is assigned, so a later refreshLogInfo call finds none of
        // them null.
        tryLoad();
    }

    /**
     * Dispatches on the clicked view's id; a view whose id matches no branch is ignored.
     */
    public void onClickEvent(View v) {
        // The membership row is gated in three steps. An empty openId calls logIn. A stored openId
        // with App.login false calls queryIsReady. A login with App.supportIAP false shows the
        // region message. Only when all three checks pass does it open SubscribeActivity.
        if (v.getId() == R.id.lyt_membership) {
            if (PrefUtils.getString(getBaseContext(), "SP_user_openId", "").isEmpty()) {
                logIn();
            } else {
                if (!App.login) {
                    queryIsReady();
                } else {
                    if (!App.supportIAP) {
                        CommonHelper.showMessage(SlideActivity.this, getString(R.string.unavailableInYourRegion));
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getBaseContext(), SubscribeActivity.class);
                        startActivity(intent);
                    }
                }
            }
        } else if (v.getId() == R.id.lyt_contact) {
            // The plain-text body uses CRLF line breaks and lists the app name and version, the
            // manufacturer, model and device, and the OS release, so each message carries the
            // sender's device details.
            String body = getString(R.string.app_name) + " " + getString(R.string.version) + ": " + CommonHelper.getAppVersionName(getBaseContext()) + "\r\n" +
                    "Device: " + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE + "\r\n" +
                    "OS: " + android.os.Build.VERSION.RELEASE + "\r\n";
            CommonHelper.sendEmail(this, "feedback@mail.example", getString(R.string.Feedback), body, getString(R.string.SelectMailClient));
        } else if (v.getId() == R.id.lyt_contact_service) {
            try {
                // Any exception while creating the API or sending the request is swallowed.
                // Control then falls through to the QR-code dialog, the same as when WeChat is not
                // installed; only a sent request returns early.
                IWXAPI api = WXAPIFactory.createWXAPI(SlideActivity.this, "YOUR_WECHAT_APP_ID", true);
                if (api.isWXAppInstalled()) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_WECHAT_CORP_ID"; // 企业ID
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                    api.sendReq(req);
                    return;
                }
            } catch (Exception ignored) {
            }

            // WeChat unavailable: show the customer service QR code instead
            ImageView img = new ImageView(SlideActivity.this);
            img.setImageResource(R.drawable.wxkf);
            // A full-width wrapper with centered gravity and the dialog background color keeps the
            // QR image centered in the dialog body.
            LinearLayout layout = new LinearLayout(SlideActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            layout.setLayoutParams(layoutParams);
            layout.setBackgroundColor(getResources().getColor(R.color.DIALOG_BACKGROUND));
            layout.setGravity(Gravity.CENTER);
            layout.addView(img);

            final CircleDialog.Builder builder = new CircleDialog.Builder();
            builder.setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setTitle(getString(R.string.WeChatCustomerService))
                    .configText(params -> {
                        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    })
                    .setBodyView(layout, null)
                    .setPositive(getString(R.string.Close), v1 -> builder.SetAutoDismiss(true))
                    .show(getSupportFragmentManager(), false);
        } else if (v.getId() == R.id.signIn_bt) {
            logIn();
        } else if (v.getId() == R.id.signOut_bt) {
            logOut();
        } else if (v.getId() == R.id.cancel_bt) {
            // Confirmation dialog for deleting the account; Cancel only dismisses it, and every
            // cleanup step lives in the Confirm handler.
            final CircleDialog.Builder builder = new CircleDialog.Builder();
            builder.setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setText(getString(R.string.DeleteAccountTips))
                    .configText(params -> {
                        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    })
                    .setPositive(getString(R.string.Confirm), v1 -> {
                        builder.SetAutoDismiss(true);

                        // logOut runs before any local data is removed. The seven preference keys
                        // that follow hold the editor's display settings.
                        logOut();
                        PrefUtils.remove(getBaseContext(), "SP_font_size");
                        PrefUtils.remove(getBaseContext(), "SP_font_color");
                        PrefUtils.remove(getBaseContext(), "SP_transparent");
                        PrefUtils.remove(getBaseContext(), "SP_backgroundColor");
                        PrefUtils.remove(getBaseContext(), "SP_align");
                        PrefUtils.remove(getBaseContext(), "SP_row_space");
                        PrefUtils.remove(getBaseContext(), "SP_scale");

                        // The three file deletions and the event post share one try block, so an
                        // exception at any step skips the remaining deletions and the
                        // "Msg_DeleteAccount" post. A file that does not exist is skipped without
                        // error.
                        try {
                            File file = new File(getBaseContext().getFilesDir() + File.separator + "symEditor.xml");
                            if (file.exists()) {
                                file.delete();
                            }

                            file = new File(getBaseContext().getFilesDir() + File.separator + "symEditor_latexCode.xml");
                            if (file.exists()) {
                                file.delete();
                            }

                            file = new File(getBaseContext().getFilesDir() + File.separator + "symEditor_mathmlCode.xml");
                            if (file.exists()) {
                                file.delete();
                            }

                            EventBus.getDefault().post(new StateEvent("Msg_DeleteAccount"));
                        } catch (Exception ex) {
                        }
                    })
                    .setNeutral(getString(R.string.Cancel), v2 -> builder.SetAutoDismiss(true))
                    .show(getSupportFragmentManager(), false);
        }
    }

    /**
     * Calls the superclass first, then shows the stored photo or the bundled default image. The
     * name falls back to an empty string when none is stored.
     */
    @Override
    public void refreshLogInfo() {
        super.refreshLogInfo();
        Bitmap bitmap = PrefUtils.getImg(getBaseContext(), "SP_user_photo");
        if (bitmap != null) {
            user_imgV.setImageBitmap(bitmap);
        } else {
            Bitmap bitmapDefault = BitmapFactory.decodeResource(getResources(), R.drawable.user_default);
            user_imgV.setImageBitmap(bitmapDefault);
        }

        user_name_tv.setText(PrefUtils.getString(getBaseContext(), "SP_user_displayName", ""));

        // A non-empty openId counts as signed in: sign-in is hidden, and sign-out and delete are
        // shown.
        if (!PrefUtils.getString(getBaseContext(), "SP_user_openId", "").isEmpty()) {
            signIn_bt.setVisibility(View.GONE);
            signOut_bt.setVisibility(View.VISIBLE);
            cancel_bt.setVisibility(View.VISIBLE);
        } else {
            signIn_bt.setVisibility(View.VISIBLE);
            signOut_bt.setVisibility(View.GONE);
            cancel_bt.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A failure inside refreshLogInfo is caught, so the screen keeps its previous state
        // instead of interrupting onResume.
        try {
            refreshLogInfo();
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
