/*
 * Exercises the membership flow in SlideActivity and the App static fields it writes, with
 * IapClient fed canned products, owned purchases and readiness errors. Readiness runs through
 * queryIsReady or tryLoad, and results come back through onActivityResult keyed by request code.
 * ExceptionHandle turns IAP error codes into message dialogs. Assertions therefore read App.login,
 * App.supportIAP, App.productList, the load states and the latest dialog's text. The
 * delete-account confirmation and PolicyActivity's choice of bundled page and title are covered as
 * well.
 */
package com.calsanor.symeditor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.Screens;
import com.calsanor.symeditor.hms.ExceptionHandle;
import com.calsanor.symeditor.subscribe.SubsProduct;
import com.calsanor.symeditor.util.NativeBridge;
import com.calsanor.symeditor.util.PrefUtils;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.support.api.client.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.calsanor.symeditor.activity.AccountTest.lastDialogText;
import static com.calsanor.symeditor.activity.AccountTest.product;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The membership chain and the rules of the account and policy screens: routing, delete account, the policy pages. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test starts agreed and unpaid, with the same three products offered.
        Screens.agreed(context);
        Screens.unpaid();
        IapClient.setProducts(Arrays.asList(product("year_membership", "Year", "¥98.00", 0, "P1Y"),
                product("half_year_membership", "Half", "¥58.00", 1, "P6M"),
                product("monthly_membership", "Month", "¥12.00", 6, "P1M")));
    }

    private SlideActivity slide() {
        return Robolectric.buildActivity(SlideActivity.class).setup().get();
    }

    /**
     * Returns the product ids in App.productList order, so the order itself is asserted too.
     */
    private static List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (SubsProduct p : App.productList) ids.add(p.getId());
        return ids;
    }

    @Test
    public void chainKeepsListedProductsInPriceOrderAndAnUnverifiedPurchaseIsNoMembership() {
        // One owned year purchase, flagged valid, with a signature string.
        IapClient.setOwnedPurchases(Collections.singletonList(
                "{\"productId\":\"year_membership\",\"subIsvalid\":true,\"autoRenewing\":true,\"expirationDate\":4102444800000}"),
                Collections.singletonList("c2lnbmF0dXJl"));
        slide().queryIsReady();
        assertTrue(App.login);
        // Only two of the three offered products remain, monthly before yearly.
        assertEquals(Arrays.asList("monthly_membership", "year_membership"), ids());
        // The monthly description is its name with "(month)" appended.
        assertEquals("Month(month)", App.productList.get(0).getDesc());
        assertEquals(App.LoadState.Success, App.loadSubscriptionsState);
        // The owned purchase is not accepted: no purchased product is recorded and the membership
        // check fails.
        assertNull(App.purchasedProduct);
        assertFalse(App.isValid(context));
    }

    @Test
    public void readinessErrors() {
        // With code 60005, IAP stays supported, login stays false and no dialog is shown.
        IapClient.setEnvReadyError(60005);
        slide().queryIsReady();
        assertTrue(App.supportIAP);
        assertFalse(App.login);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // Not signed in on the device: the stored profile goes and the account sign-in starts.
        PrefUtils.saveString(context, "SP_user_openId", "open1");
        // With code 60050, the stored openId is cleared and an activity is started for result
        // under request code 8888.
        IapClient.setEnvReadyError(60050);
        SlideActivity slide = slide();
        slide.queryIsReady();
        assertEquals("", PrefUtils.getString(context, "SP_user_openId", ""));
        assertEquals(8888, shadowOf(slide).getNextStartedActivityForResult().requestCode);

        // Code 60054 on the same activity turns IAP support off and shows the region message.
        IapClient.setEnvReadyError(60054);
        slide.queryIsReady();
        assertFalse(App.supportIAP);
        assertTrue(lastDialogText().contains(context.getString(R.string.unavailableInYourRegion)));
    }

    @Test
    public void tryLoadRetriesOnlyFailedLoadsWithoutData() {
        SlideActivity slide = slide();
        // While both loads are in progress, tryLoad starts nothing.
        App.loadProductState = App.LoadState.Loading;
        App.loadSubscriptionsState = App.LoadState.Loading;
        slide.tryLoad();
        assertTrue(App.productList.isEmpty());
        assertEquals(App.LoadState.Loading, App.loadSubscriptionsState);

        App.loadProductState = App.LoadState.Error;
        // A failed product load is retried only while IAP is supported. The retry yields the two
        // kept products.
        App.supportIAP = false;
        slide.tryLoad();
        assertTrue(App.productList.isEmpty());

        App.supportIAP = true;
        slide.tryLoad();
        assertEquals(2, App.productList.size());
        assertEquals(App.LoadState.Success, App.loadProductState);

        // A failed load that left a list is not requeried; failed subscriptions are.
        App.loadProductState = App.LoadState.Error;
        App.loadSubscriptionsState = App.LoadState.Error;
        // The empty product list would show if products were queried again. The count stays 2,
        // while subscriptions still reload to Success.
        IapClient.setProducts(new ArrayList<>());
        slide.tryLoad();
        assertEquals(2, App.productList.size());
        assertEquals(App.LoadState.Success, App.loadSubscriptionsState);
    }

    @Test
    public void errorCodesGiveTheirMessages() {
        SlideActivity slide = slide();
        // Each code is paired by index with its message. Each handle call returns 0 and shows that
        // message as the dialog's first text.
        int[] codes = {60000, 60001, 60005, 60020, 60021, 60052, 60053, 60054};
        int[] messages = {R.string.userCancel, R.string.iapParamError, R.string.iapNetError, R.string.iapVrUninstalled,
                R.string.iapVrPaymentError, R.string.iapProductNotOwned, R.string.iapProductConsumed, R.string.unavailableInYourRegion};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(0, ExceptionHandle.handle(slide, new IapApiException(new Status(codes[i]))));
            assertEquals(context.getString(messages[i]), Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        }
        Dialog last = ShadowDialog.getLatestDialog();
        // 60051 is returned unchanged and a non-IAP exception returns -1. Neither opens a dialog,
        // so the latest dialog is still the same one.
        assertEquals(60051, ExceptionHandle.handle(slide, new IapApiException(new Status(60051))));
        assertEquals(-1, ExceptionHandle.handle(slide, new IllegalStateException()));
        assertSame(last, ShadowDialog.getLatestDialog());

        // Not signed in to IAP: its sign-in page opens, answered under request code 2001.
        assertEquals(0, ExceptionHandle.handle(slide, new IapApiException(new Status(60050, new Intent("iap.LOGIN")))));
        assertEquals(2001, shadowOf(slide).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void activityResultsGiveTheirMessages() {
        SlideActivity slide = slide();
        // Request 2001 with no data shows the cancelled-login message. A returnCode of 0 signs in
        // and loads the two products, and 60054 turns IAP support off.
        slide.onActivityResult(2001, Activity.RESULT_OK, null);
        assertTrue(lastDialogText().contains(context.getString(R.string.userCancelLogin)));
        assertFalse(App.login);
        slide.onActivityResult(2001, Activity.RESULT_OK, new Intent().putExtra("returnCode", 0));
        assertTrue(App.login);
        assertEquals(2, App.productList.size());
        slide.onActivityResult(2001, Activity.RESULT_OK, new Intent().putExtra("returnCode", 60054));
        assertFalse(App.supportIAP);
        assertTrue(lastDialogText().contains(context.getString(R.string.unavailableInYourRegion)));

        // For request 4002, code 60000 shows userCancel and 60051 shows payFail. With
        // RESULT_CANCELED, userCancel is shown whatever the returnCode.
        slide.onActivityResult(4002, Activity.RESULT_OK, new Intent().putExtra("returnCode", 60000));
        assertTrue(lastDialogText().contains(context.getString(R.string.userCancel)));
        slide.onActivityResult(4002, Activity.RESULT_OK, new Intent().putExtra("returnCode", 60051));
        assertTrue(lastDialogText().contains(context.getString(R.string.payFail)));
        slide.onActivityResult(4002, Activity.RESULT_CANCELED, new Intent().putExtra("returnCode", 60051));
        assertTrue(lastDialogText().contains(context.getString(R.string.userCancel)));

        // A cancelled account sign-in stores nothing.
        App.login = false;
        slide.onActivityResult(8888, Activity.RESULT_CANCELED, null);
        assertFalse(App.login);
        assertEquals("", PrefUtils.getString(context, "SP_user_openId", ""));
        assertFalse(App.isValid(context));
    }

    @Test
    public void membershipRowSignsInThenChecksReadinessThenRegionThenOpens() {
        SlideActivity slide = slide();
        // With no stored openId, the row starts sign-in under 8888. Clearing the recorded starts
        // lets the later null checks prove that nothing new opened.
        slide.findViewById(R.id.lyt_membership).performClick();
        assertEquals(8888, shadowOf(slide).getNextStartedActivityForResult().requestCode);
        shadowOf(slide).clearNextStartedActivities();

        PrefUtils.saveString(context, "SP_user_openId", "open1");
        // With an openId, the row checks readiness and loads products but opens nothing yet.
        slide.findViewById(R.id.lyt_membership).performClick();
        assertTrue(App.login);
        assertEquals(2, App.productList.size());
        assertNull(shadowOf(slide).getNextStartedActivity());

        App.supportIAP = false;
        slide.findViewById(R.id.lyt_membership).performClick();
        assertTrue(lastDialogText().contains(context.getString(R.string.unavailableInYourRegion)));
        assertNull(shadowOf(slide).getNextStartedActivity());

        App.supportIAP = true;
        slide.findViewById(R.id.lyt_membership).performClick();
        assertEquals(SubscribeActivity.class.getName(), shadowOf(slide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccountClearsSettingsFilesAndAllThreeEditors() throws Exception {
        // The three editor files and one unrelated file each get a single byte, and two settings
        // get non-default values.
        String[] names = {"symEditor.xml", "symEditor_latexCode.xml", "symEditor_mathmlCode.xml", "other.xml"};
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
                out.write(1);
            }
        }
        PrefUtils.saveInt(context, "SP_font_size", 30);
        PrefUtils.saveInt(context, "SP_scale", 3);
        PrefUtils.saveString(context, "SP_user_openId", "open1");
        // The main activity stays alive so the test can watch its three editors change when
        // SlideActivity deletes the account.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Screens.idle();
        EditText latex = main.latexFragment.getView().findViewById(R.id.code_input_et);
        EditText mathml = main.mathMLFragment.getView().findViewById(R.id.code_input_et);
        latex.setText("a");
        mathml.setText("b");
        SlideActivity slide = slide();

        slide.findViewById(R.id.cancel_bt).performClick();
        // Cancel keeps the files and the openId.
        Screens.clickInDialog(slide, context.getString(R.string.Cancel));
        assertTrue(new File(context.getFilesDir(), names[0]).exists());
        assertEquals("open1", PrefUtils.getString(context, "SP_user_openId", ""));

        slide.findViewById(R.id.cancel_bt).performClick();
        Screens.clickInDialog(slide, context.getString(R.string.Confirm));
        for (int i = 0; i < 3; i++) assertFalse(names[i], new File(context.getFilesDir(), names[i]).exists());
        assertTrue(new File(context.getFilesDir(), names[3]).exists());
        // The default passed to the read equals the expected value, so these checks pass whether
        // the key was removed or rewritten.
        assertEquals(16, PrefUtils.getInt(context, "SP_font_size", 16));
        assertEquals(1, PrefUtils.getInt(context, "SP_scale", 1));
        assertEquals("", PrefUtils.getString(context, "SP_user_openId", ""));
        assertFalse(latex.getText().toString().equals("a"));
        assertFalse(mathml.getText().toString().equals("b"));
        // The visual editor is reset with a list holding one empty string.
        assertEquals(String.format(NativeBridge.buildSetLatexJs(), "[\"\"]"),
                shadowOf(main.editorFragment.webView).getLastEvaluatedJavascript());
    }

    /**
     * Returns the title text and the URL the WebView last loaded.
     */
    private String[] page(String url) {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class,
                new Intent(context, PolicyActivity.class).putExtra("url", url)).setup().get();
        return new String[]{((TextView) policy.findViewById(R.id.tv_title)).getText().toString(),
                shadowOf(policy.webView).getLastLoadedUrl()};
    }

    @Test
    public void policyUrlChoosesTheBundledPageAndTitle() {
        String asset = "file:///android_asset/";
        // Under the default locale, the service agreement maps to the English page. An empty URL
        // maps to the privacy page, and an unknown URL to the renewal terms.
        assertEquals(Arrays.asList(context.getString(R.string.ServiceAgreement), asset + "clause_en.html"),
                Arrays.asList(page(NativeBridge.getServiceAgreementUrl())));
        assertEquals(Arrays.asList(context.getString(R.string.PrivacyPolicy), asset + "privacy_zh.html"),
                Arrays.asList(page("")));
        assertEquals(Arrays.asList(context.getString(R.string.AutomaticRenewalTermsOfService), asset + "subscribe_zh.html"),
                Arrays.asList(page("unknown")));
        Locale locale = Locale.getDefault();
        // The default locale is switched to China to get the Chinese pages, and restored in
        // finally so later tests keep the original.
        Locale.setDefault(Locale.CHINA);
        try {
            assertEquals(asset + "clause_zh.html", page(NativeBridge.getServiceAgreementUrl())[1]);
            assertEquals(asset + "vip_zh.html", page(NativeBridge.getPrivilegeUrl())[1]);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
