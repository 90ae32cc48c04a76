/*
 * Drives the account, subscription and policy screens and the startup update check through
 * Robolectric, with the billing, account and update clients set up through their static setters.
 * setUp gives every test a user who has consented, is signed out, owns nothing, and is offered no
 * update and no products. openAccount reaches the account screen as a user would: a click on the
 * main screen's view tagged "Slide", then building the activity from the started intent. Waiting
 * is done by idling the main looper and, where work finishes outside it, by polling.
 */
package com.calsanor.symeditor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.Screens;
import com.calsanor.symeditor.util.NativeBridge;
import com.calsanor.symeditor.util.PrefUtils;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account, subscription and policy screens and the update check, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Consent must come first, or the consent dialog would be the first dialog and upset the
        // dialog counts below.
        Screens.agreed(context);
        Screens.unpaid();
        // The update and product settings are static too, so a value set by one test would
        // otherwise leak into the next.
        AppUpdateClient.setUpdate(null);
        IapClient.setProducts(new ArrayList<>());
    }

    private MainFragmentActivity startMain() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Screens.idle();
        return main;
    }

    private SlideActivity openAccount() {
        MainFragmentActivity main = startMain();
        // The click only records the intent; the account activity is then built from that intent
        // by hand.
        main.getWindow().getDecorView().findViewWithTag("Slide").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SlideActivity.class, intent).setup().get();
    }

    static String lastDialogText() {
        // This also sees dialogs shown directly, which Screens.dialogs misses because it lists
        // only dialog fragments. Joining with newlines lets a contains check see the texts of all
        // views at once.
        return String.join("\n", Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    static ProductInfo product(String id, String name, String price, int status, String period) {
        ProductInfo p = new ProductInfo();
        p.setProductId(id);
        p.setProductName(name);
        p.setPrice(price);
        // The test passes the products as year then month, and the screen lists month first.
        p.setStatus(status);
        p.setSubPeriod(period);
        return p;
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    @Test
    public void accountScreenSignsInAndOutAndContacts() throws Exception {
        SlideActivity slide = openAccount();
        List<String> texts = Screens.texts(slide.getWindow().getDecorView());
        // The version name shows on the account screen as its own text.
        assertTrue(texts.toString(), texts.contains("1.4.9"));
        ImageView img = slide.findViewById(R.id.user_imgV);
        assertTrue(shown(slide.findViewById(R.id.signIn_bt)));
        // While signed out, only the sign-in button is shown.
        assertFalse(shown(slide.findViewById(R.id.signOut_bt)));

        slide.findViewById(R.id.signIn_bt).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(slide).getNextStartedActivityForResult();
        // 8888 is the screen's sign-in request code. The account is set before the result is
        // delivered, so the screen finds it while handling the result.
        assertEquals(8888, signIn.requestCode);
        AccountAuthManager.setAccount(new AuthAccount("open1", "union1", "Ann", 1, ""));
        shadowOf(slide).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        // Sign-in finishes outside the main looper, so this polls for up to about 2 s (200 × 10
        // ms), idling each round, until the sign-out button appears; if it never does, the asserts
        // below fail.
        for (int i = 0; i < 200 && !shown(slide.findViewById(R.id.signOut_bt)); i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        // Sign-in stores both ids in preferences; sign-out clears the open id, as checked further
        // down.
        assertEquals("open1", PrefUtils.getString(context, "SP_user_openId", ""));
        assertEquals("union1", PrefUtils.getString(context, "SP_user_unionId", ""));
        assertTrue(Screens.texts(slide.getWindow().getDecorView()).contains("Ann"));
        assertTrue(shown(slide.findViewById(R.id.cancel_bt)));
        assertFalse(shown(slide.findViewById(R.id.signIn_bt)));
        assertTrue(App.login);

        slide.findViewById(R.id.lyt_contact).performClick();
        // The contact item starts a chooser, and the mail intent travels inside it as
        // EXTRA_INTENT.
        Intent mail = shadowOf(slide).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body carries the version, then the device and OS lines, separated by CRLF.
        assertTrue(body, body.contains("1.4.9\r\nDevice: ") && body.contains("\r\nOS: "));

        // No WeChat on this host: the QR-code dialog instead.
        slide.findViewById(R.id.lyt_contact_service).performClick();
        Dialog qr = Screens.dialogs(slide).get(0);
        assertTrue(Screens.texts(qr.getWindow().getDecorView()).contains(context.getString(R.string.WeChatCustomerService)));
        // Closing must leave no dialog fragment shown.
        Screens.clickInDialog(slide, context.getString(R.string.Close));
        assertEquals(0, Screens.dialogs(slide).size());

        slide.findViewById(R.id.signOut_bt).performClick();
        Screens.idle();
        // Signing out resets the stored open id to empty and swaps the buttons back.
        assertEquals("", PrefUtils.getString(context, "SP_user_openId", ""));
        assertTrue(shown(slide.findViewById(R.id.signIn_bt)));
        assertFalse(shown(slide.findViewById(R.id.cancel_bt)));

        // A stored avatar replaces the default one.
        PrefUtils.saveImg(context, "SP_user_photo", Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888));
        // refreshLogInfo reads the avatar stored in preferences again. A height of 7 proves the
        // 5×7 image is shown, not the default one.
        slide.refreshLogInfo();
        assertEquals(7, ((BitmapDrawable) img.getDrawable()).getBitmap().getHeight());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void subscriptionScreenListsChoosesBuysAndLinks() {
        IapClient.setProducts(Arrays.asList(product("year_membership", "Year", "¥98.00", 0, "P1Y"),
                product("monthly_membership", "Month", "¥12.00", 6, "P1M")));
        // The open id is stored directly instead of going through the sign-in flow.
        PrefUtils.saveString(context, "SP_user_openId", "open1");
        SlideActivity slide = openAccount();
        slide.findViewById(R.id.lyt_membership).performClick();
        slide.findViewById(R.id.lyt_membership).performClick();
        Intent intent = shadowOf(slide).getNextStartedActivity();
        // The membership item opens the subscription screen.
        assertEquals(SubscribeActivity.class.getName(), intent.getComponent().getClassName());

        SubscribeActivity sub = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        Screens.idle();
        String texts = Screens.texts(sub.getWindow().getDecorView()).toString();
        // Each row shows the name with its period label in brackets, then the price.
        assertTrue(texts, texts.contains("Month(month), ¥12.00, Year(year), ¥98.00"));
        // Position 1 is preselected, which in this order is the year product.
        assertEquals(1, sub.adapter.selProduct);

        RecyclerView rv = sub.findViewById(R.id.rv_subscribe);
        // A row recycled to the selected position keeps the selection.
        RecyclerView.Adapter rows = sub.adapter;
        RecyclerView.ViewHolder first = rv.getChildViewHolder(rv.getChildAt(0));
        // Binding the reused holder to position 1 and then to 0 must leave selProduct unchanged: a
        // bind only shows the selection and never sets it.
        rows.bindViewHolder(first, 1);
        assertEquals(1, sub.adapter.selProduct);
        rows.bindViewHolder(first, 0);
        // Clicking the radio button in the row now bound to position 0 selects the monthly
        // product, which the buy intent then carries.
        rv.getChildAt(0).findViewById(R.id.rb_product_sel).performClick();
        Screens.idle();
        sub.findViewById(R.id.bt_buy).performClick();
        ShadowActivity.IntentForResult buy = shadowOf(sub).getNextStartedActivityForResult();
        // 4002 is the purchase request code. An OK result with an empty intent holds no purchase
        // data, and the screen reports it as a user cancel, so App.isValid stays false.
        assertEquals(4002, buy.requestCode);
        assertEquals("monthly_membership", buy.intent.getStringExtra("productId"));
        shadowOf(sub).receiveResult(buy.intent, Activity.RESULT_OK, new Intent());
        assertTrue(lastDialogText().contains(context.getString(R.string.userCancel)));
        assertFalse(App.isValid(context));

        // Links and URLs pair by index; each click must open the policy screen with that URL as
        // its url extra.
        int[] links = {R.id.lyt_serviceAg, R.id.lyt_privacy, R.id.lyt_auto_serviceAg, R.id.privilege_lyt};
        String[] urls = {NativeBridge.getServiceAgreementUrl(), NativeBridge.getPrivacyPolicyUrl(),
                NativeBridge.getAutoRenewalAgreementUrl(), NativeBridge.getPrivilegeUrl()};
        for (int i = 0; i < links.length; i++) {
            sub.findViewById(links[i]).performClick();
            Intent policy = shadowOf(sub).getNextStartedActivity();
            assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
            assertEquals(urls[i], policy.getStringExtra("url"));
        }
    }

    @Test
    public void policyScreenLoadsRetriesAndGoesBack() {
        Intent intent = new Intent(context, PolicyActivity.class).putExtra("url", NativeBridge.getPrivilegeUrl());
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        WebView web = policy.findViewById(R.id.policyWebview);
        View retry = policy.findViewById(R.id.retryLy);
        assertTrue(Screens.texts(policy.findViewById(R.id.tv_title)).contains(context.getString(R.string.privilege)));
        // The privilege URL ends up loading this local asset page.
        assertEquals("file:///android_asset/vip_en.html", shadowOf(web).getLastLoadedUrl());

        // A sub-resource request (not the main frame) failing is enough to mark the page as failed.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        shadowOf(web).getWebViewClient().onReceivedError(web, request, null);
        // The failure shows only once the page finishes: the retry view then takes the WebView's
        // place.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/vip_en.html");
        assertTrue(shown(retry));
        assertFalse(shown(web));

        // Loading another page first means the next check proves that retry reloads the original
        // URL, rather than finding it left over.
        web.loadUrl("about:blank");
        policy.findViewById(R.id.reConnectBt).performClick();
        assertEquals("file:///android_asset/vip_en.html", shadowOf(web).getLastLoadedUrl());
        // Retrying hides the retry view at once, but the WebView stays hidden until the next
        // onPageFinished without an error.
        assertFalse(shown(retry));
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/vip_en.html");
        assertTrue(shown(web));

        // Back walks the WebView history while there is any, and finishes the screen only when
        // there is none.
        shadowOf(web).setCanGoBack(true);
        policy.findViewById(R.id.lyt_back).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(policy.isFinishing());
        shadowOf(web).setCanGoBack(false);
        policy.findViewById(R.id.lyt_back).performClick();
        assertTrue(policy.isFinishing());

        // From the retry view back closes the screen, whatever the history.
        policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        web = policy.findViewById(R.id.policyWebview);
        shadowOf(web).getWebViewClient().onReceivedError(web, request, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/vip_en.html");
        shadowOf(web).setCanGoBack(true);
        policy.findViewById(R.id.lyt_back).performClick();
        // goBack is never called: while the retry view shows, back finishes the screen even though
        // history exists.
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void updateCheckAtStartShowsTheOfferedUpdateOnly() {
        // With no update offered, no dialog may carry the update text.
        startMain();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(Screens.texts(d.getWindow().getDecorView()).contains("New version 2.0"));
        }
        // Each startMain builds a new activity, and ShadowDialog keeps every dialog shown so far,
        // so the second scan also sees the first start's dialogs, already checked to lack the
        // text.
        AppUpdateClient.setUpdate(new ApkUpgradeInfo("2.0"));
        startMain();
        boolean offered = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            offered |= Screens.texts(d.getWindow().getDecorView()).contains("New version 2.0");
        }
        assertTrue(offered);
    }
}
