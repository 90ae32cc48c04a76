/*
 * Drives the about screen, the agreement-sign return activity and the two WeChat entry activities
 * under Robolectric, each started from the intent its real caller would send. Sign-return tests
 * start an HTTP server on loopback port 18080. The server decrypts each request body with
 * NativeBridge's key into requests and answers with the encrypted reply field, or with status 500
 * when reply is null. EventBus delivers StateEvent messages to onEvent, which records them in
 * events for the WeChat tests. setUp resets the static App fields that the sign flow reads and
 * writes, and tearDown unregisters and stops the server so the next test can bind the port again.
 */
package com.calsanor.symeditor.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.Screens;
import com.calsanor.symeditor.eventbus.StateEvent;
import com.calsanor.symeditor.util.EncryptHelper;
import com.calsanor.symeditor.util.NativeBridge;
import com.calsanor.symeditor.util.PrefUtils;
import com.calsanor.symeditor.wxapi.WXEntryActivity;
import com.calsanor.symeditor.wxapi.WXPayEntryActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The other version's about screen, agreement-sign return and WeChat entries, started as their hosts do. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionTest {
    /**
     * Every field of a successful sign return except the external agreement number, which each
     * test appends; setUp makes EXT1 the pending number, so a return ending in EXT1 matches it and
     * one ending in EXT2 does not.
     */
    private static final String RETURN = "symeditor://sign?status=NORMAL&msg=success"
            + "&method=alipay.user.agreement.page.sign.return&agreement_no=A1&external_agreement_no=";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Copy-on-write lists because entries can be added from the HTTP server's handler thread, or
     * whichever thread posts an event, while the test thread reads them.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Volatile so the server thread sees the reply a test sets before starting the activity; null
     * makes the handler answer 500 with no body.
     */
    private volatile String reply;
    /**
     * Set only by serve(), so tests that never start a server leave it null, which tearDown checks
     * before stopping.
     */
    private HttpServer server;

    /**
     * Registered in setUp and removed in tearDown; keeps only the message string, in delivery
     * order, which the WeChat tests compare as a whole list.
     */
    @Subscribe
    public void onEvent(StateEvent event) {
        events.add(event.getEventMsg());
    }

    @Before
    public void setUp() {
        // These are statics that live on across tests in the same process, so each test starts
        // logged out, with no update flagged and EXT1 as the pending agreement.
        App.userInfo = null;
        App.pendingAgreementNo = "EXT1";
        App.loginTime = null;
        App.updateAvailable = false;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // A stop delay of zero releases port 18080 at once, so the next test's serve() can bind
        // it.
        if (server != null) server.stop(0);
    }

    /**
     * Polls up to 1000 times, sleeping 10 ms after each Screens.idle() call, so it gives up after
     * roughly ten seconds; it returns either way and leaves a condition that never held to the
     * caller's assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Screens.idle();
            Thread.sleep(10);
        }
        // One more idle after the loop, whether it ended on the condition or on the limit.
        Screens.idle();
    }

    // The app's server stands in on the loopback address that NativeBridge.getServerUrl() names.
    private void serve() throws Exception {
        // A backlog of 0 leaves the queue length to the system default; binding fails if another
        // server still holds the port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Request bodies arrive as encrypted text; each is decrypted with the same
            // NativeBridge key and kept, so tests can read the JSON the activity sent.
            requests.add(EncryptHelper.Decrypt(body, NativeBridge.getKey()));
            byte[] out = reply == null ? new byte[0] : EncryptHelper.Encrypt(reply, NativeBridge.getKey()).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer no body follows, so a null reply gives an empty 500
            // and any other reply a 200 carrying the encrypted JSON.
            exchange.sendResponseHeaders(reply == null ? 500 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    /**
     * Builds the ACTION_VIEW intent a browser would send, with no data when uri is null, runs the
     * activity through setup() and waits until it finishes itself; every case here expects that,
     * including a server failure.
     */
    private SignNotifyActivity signReturn(String uri) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri == null ? null : Uri.parse(uri));
        SignNotifyActivity activity = Robolectric.buildActivity(SignNotifyActivity.class, intent).setup().get();
        await(activity::isFinishing);
        return activity;
    }

    /**
     * The fields of a full signed-in user; id and dev_tag here are the values the sign request is
     * expected to echo.
     */
    private static JSONObject user() throws Exception {
        return new JSONObject().put("id", "7").put("unionid", "u").put("openid", "o").put("from", "wx").put("dev_tag", "d");
    }

    // The intent the WeChat SDK hands its entry: the response's bundle plus WeChat's token and checksum.
    private Activity wxEntry(Class<? extends Activity> entry, BaseResp resp) throws Exception {
        // WeChat starts the entry by its class name: it must be declared and exported.
        assertTrue(context.getPackageManager().getActivityInfo(new ComponentName(context, entry), 0).exported);
        // The response travels as extras written by its own toBundle, so the entry receives
        // exactly the type and fields the test set.
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        // The content, SDK version and package passed to the checksum call are the same values
        // sent in the neighbouring extras, so changing one means changing the other as well.
        Intent intent = new Intent(context, entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, pkg));
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    @Test
    public void aboutScreenShowsVersionAndOpensItsLinks() {
        // Started with no intent; the title must come from the about string and the version field
        // from the build.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(context.getString(R.string.about), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1.4.9", ((TextView) activity.findViewById(R.id.tv_appVersion)).getText().toString());

        // Each pair is a link label and the URL that must reach PolicyActivity as its url extra.
        String[][] links = {{context.getString(R.string.ServiceAgreementLink), NativeBridge.getServiceAgreementUrl()},
                {context.getString(R.string.PrivacyPolicyLink), NativeBridge.getPrivacyPolicyUrl()}};
        for (String[] link : links) {
            Screens.withText(activity.getWindow().getDecorView(), link[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against only its own start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PolicyActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(link[1], started.getStringExtra("url"));
        }
        // The filing label is the one link that leaves the app, as a plain ACTION_VIEW on a web
        // address.
        Screens.withText(activity.getWindow().getDecorView(), context.getString(R.string.app_filings)).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://beian.miit.gov.cn/", browser.getDataString());

        activity.findViewById(R.id.bar_help_share_bt).performClick();
        // The share button starts a chooser, and the ACTION_SEND intent itself is wrapped inside
        // it as EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        activity.findViewById(R.id.bar_back_bt).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signReturnVerifiesWithTheServerAndStoresTheLogin() throws Exception {
        // With the server up, the return URI ending in EXT1 matches the pending agreement, so the
        // activity sends one verify request before finishing.
        serve();
        App.userInfo = user();
        // versionCode 33 is above the build 32 the request reports, which is why updateAvailable
        // must turn true; serverCodesAndFailures uses 32 to show that an equal code does not.
        reply = new JSONObject().put("code", 1000).put("loginTime", "2024-01-02").put("versionCode", 33)
                .put("id", "7").toString();
        // The browser hands the return URI to whatever the manifest routes it to.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(RETURN + "EXT1")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving a browsable VIEW intent through the package manager checks that the manifest
        // routes the sign URI to SignNotifyActivity.
        assertEquals(SignNotifyActivity.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SignNotifyActivity activity = signReturn(RETURN + "EXT1");
        assertTrue(activity.isFinishing());

        // The first request is the decrypted JSON of the verify call: id and dev_tag come from
        // user(), agreement_no from the URI's agreement_no and ext_agreement_no from its
        // external_agreement_no.
        JSONObject request = new JSONObject(requests.get(0));
        assertEquals("2", request.getString("os"));
        assertEquals("32", request.getString("build"));
        assertEquals(context.getPackageName(), request.getString("aud"));
        assertTrue(request.has("lang") && request.has("sign"));
        assertEquals("7", request.getString("id"));
        assertEquals("d", request.getString("dev_tag"));
        assertEquals("A1", request.getString("agreement_no"));
        assertEquals("EXT1", request.getString("ext_agreement_no"));
        // The products list must match HMSCoreActivity.SUBSCRIPTION_PRODUCT in length and in its
        // first entry.
        JSONArray products = request.getJSONArray("products");
        assertEquals(HMSCoreActivity.SUBSCRIPTION_PRODUCT.length, products.length());
        assertEquals(HMSCoreActivity.SUBSCRIPTION_PRODUCT[0], products.getString(0));

        // A 1000 reply replaces the login: loginTime is copied out, and the whole reply becomes
        // App.userInfo and is written to SP_user_info unchanged.
        assertEquals("2024-01-02", App.loginTime);
        assertEquals(reply, App.userInfo.toString());
        assertEquals(reply, PrefUtils.getString(context, "SP_user_info", ""));
        assertTrue(App.updateAvailable);
    }

    @Test
    public void serverCodesAndFailures() throws Exception {
        serve();
        // 1000 with no newer version: stored, no update; a request without a full user has no account fields.
        reply = new JSONObject().put("code", 1000).put("loginTime", "t").put("versionCode", 32).toString();
        // App.userInfo is still null from setUp here, which is why the request lacks id and
        // agreement_no.
        assertTrue(signReturn(RETURN + "EXT1").isFinishing());
        assertFalse(new JSONObject(requests.get(0)).has("id"));
        assertFalse(new JSONObject(requests.get(0)).has("agreement_no"));
        assertEquals("t", App.loginTime);
        assertFalse(App.updateAvailable);

        // Codes 1001 and 1002 both log out, clearing userInfo, loginTime and the stored
        // SP_user_info; each round saves a user first so that the clearing can be seen.
        for (int code : new int[]{1001, 1002}) {
            App.saveLoginInfo(context, user());
            App.loginTime = "t";
            reply = new JSONObject().put("code", code).toString();
            assertTrue(signReturn(RETURN + "EXT1").isFinishing());
            assertNull(App.userInfo);
            assertNull(App.loginTime);
            assertEquals("", PrefUtils.getString(context, "SP_user_info", ""));
        }

        // Another code changes nothing; a server error still closes.
        App.saveLoginInfo(context, user());
        // Code 1003 keeps the saved user, and the null reply that follows makes the handler answer
        // 500.
        reply = new JSONObject().put("code", 1003).toString();
        assertTrue(signReturn(RETURN + "EXT1").isFinishing());
        reply = null;
        assertTrue(signReturn(RETURN + "EXT1").isFinishing());
        assertEquals(user().toString(), App.userInfo.toString());
        // Five requests: one for 1000, two for 1001 and 1002, one for 1003 and one for the 500, so
        // the failed call was made once and not repeated.
        assertEquals(5, requests.size());
    }

    @Test
    public void otherReturnsCloseWithoutTheServer() throws Exception {
        serve();
        // Each URI differs from a valid return in one way: no URI, no query, status TEMP, msg
        // fail, a method other than the sign return, or an external number other than the pending
        // EXT1.
        String[] uris = {null, "symeditor://sign",
                RETURN.replace("NORMAL", "TEMP") + "EXT1",
                RETURN.replace("success", "fail") + "EXT1",
                RETURN.replace("page.sign.return", "page.sign") + "EXT1",
                RETURN + "EXT2"};
        for (String uri : uris) {
            assertTrue(uri, signReturn(uri).isFinishing());
        }
        // The server is running, yet none of these returns sent it anything, so every mismatch
        // closes the activity before any request.
        assertTrue(requests.isEmpty());
    }

    @Test
    public void weixinSignInStartsThenFailsOffline() throws Exception {
        // Only the code is set and no server is started here, so the sign-in attempt that follows
        // cannot reach one and fails.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "C1";
        Activity activity = wxEntry(WXEntryActivity.class, resp);
        // The two events can arrive after setup() returns, so the test polls until both are in
        // before checking their order.
        await(() -> events.size() >= 2);
        assertEquals(Arrays.asList("Msg_Wx_SignIn_Start", "Msg_Wx_SignIn_Fail"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weixinPayCodes() throws Exception {
        // errCode 0 is the SDK's success code; -1 and -2, the SDK's general error and user-cancel
        // codes, are both reported as Msg_WxPay_Fail.
        int[] codes = {0, -1, -2};
        String[] expected = {"Msg_WxPay_Success", "Msg_WxPay_Fail", "Msg_WxPay_Fail"};
        for (int i = 0; i < codes.length; i++) {
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            // Cleared each round so that only this entry's single message is compared.
            events.clear();
            assertTrue(wxEntry(WXPayEntryActivity.class, resp).isFinishing());
            assertEquals(Arrays.asList(expected[i]), events);
        }
        // Each entry ignores the other's response type but still closes.
        events.clear();
        // Crossed types: the pay entry given a sign-in response and the sign-in entry given a pay
        // response both post nothing, yet both still finish.
        assertTrue(wxEntry(WXPayEntryActivity.class, new SendAuth.Resp()).isFinishing());
        assertTrue(wxEntry(WXEntryActivity.class, new PayResp()).isFinishing());
        assertTrue(events.isEmpty());
    }
}
