/*
 * Drives MainFragmentActivity's visual editor under Robolectric, with the test acting as the page.
 * It fires the WebViewClient's page-finished and error callbacks, answers the last
 * evaluateJavascript callback with a chosen JSON string, and calls the page's JavaScript-interface
 * methods by reflection. Each test calls start() and usually loaded() first. It then checks the
 * script the activity last evaluated against format strings built from NativeBridge, so
 * expectations follow whatever templates NativeBridge returns. State shared between tests lives in
 * App's static fields, in preferences and in files under the app's files directory, which is why
 * tests reset or delete them before starting.
 */
package com.calsanor.symeditor.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.Screens;
import com.calsanor.symeditor.util.NativeBridge;
import com.calsanor.symeditor.util.PrefUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The visual editor tab of the main screen, the page played through ShadowWebView. */
@RunWith(RobolectricTestRunner.class)
public class EditorTabTest {
    /**
     * The application context, used to read resources, preferences and system services such as the
     * clipboard and the input method manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * These three fields are reassigned by every start() call, so after a second start() in one
     * test the helpers act on the new activity.
     */
    private MainFragmentActivity activity;
    private WebView web;
    private ShadowWebView page;

    /**
     * Runs before every test. The consent test overwrites sp_agree_policy afterwards, once this
     * has run, to reach the first-consent path.
     */
    @Before
    public void agreed() {
        Screens.agreed(context);
    }

    // Never destroyed: MainFragmentActivity.onDestroy exits the JVM.
    private void start() {
        // setup() takes the activity through create, start and resume. The editor fragment's
        // webView is read only after Screens.idle() has run.
        activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Screens.idle();
        web = activity.editorFragment.webView;
        page = shadowOf(web);
    }

    private void loaded() {
        // Reports a finished load of the base URL, as the real page would. The activity shows the
        // header and palette and sends its load script from this callback.
        page.getWebViewClient().onPageFinished(web, NativeBridge.getBaseUrl());
        Screens.idle();
    }

    private void answer(String value) {
        // Answers only the most recent evaluateJavascript callback. When one action evaluates
        // several scripts, each answer goes to whichever was evaluated last.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(value);
        Screens.idle();
    }

    private String js() {
        return page.getLastEvaluatedJavascript();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(String tag) {
        // Header buttons and palette cells are found by tag, such as "Copy", "Manual" or a command
        // string. findViewWithTag returns the first match, and an unknown tag returns null and
        // fails with an exception here.
        activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
        Screens.idle();
    }

    private void pageCalls(String method, String msg) throws Exception {
        // Fetches the object registered under NativeBridge.jsInterfaceName(). The named
        // single-String method, for example "ot" or "lt", is looked up as a declared method and
        // made accessible before being invoked the way the page would call it.
        Object bridge = page.getJavascriptInterface(NativeBridge.jsInterfaceName());
        Method m = bridge.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, msg);
        Screens.idle();
    }

    private String dialogText() {
        // Collects the texts of the most recently shown dialog and joins them with newlines, so a
        // contains() check can match any one of them.
        return String.join("\n", Screens.texts(Screens.dialogs(activity).get(Screens.dialogs(activity).size() - 1)
                .getWindow().getDecorView()));
    }

    private boolean membershipAsked() {
        // True only when a dialog is open and the latest one includes the becomeMembershipTip
        // text.
        return !Screens.dialogs(activity).isEmpty() && dialogText().contains(context.getString(R.string.becomeMembershipTip));
    }

    private void type(String text) {
        ((EditText) view(R.id.input_edt)).setText(text);
        Screens.idle();
    }

    // The latest size dialog: fills its fields and confirms.
    private void fill(int id1, String v1, int id2, String v2) {
        // Always uses the most recent dialog. An id2 of 0 marks a single-field dialog, such as the
        // mathbb font dialog.
        View body = Screens.dialogs(activity).get(Screens.dialogs(activity).size() - 1).getWindow().getDecorView();
        ((EditText) body.findViewById(id1)).setText(v1);
        if (id2 != 0) ((EditText) body.findViewById(id2)).setText(v2);
        Screens.clickInDialog(activity, context.getString(R.string.Confirm));
    }

    // The page options of a first start (default settings).
    private String options() throws Exception {
        // The result is compared as one whole string with the script the activity builds. The
        // keys, their order and their values must therefore match that script, including the
        // display's density dpi.
        return new JSONObject().put("fontSize", 16).put("fontColor", "#000000").put("transparent", false)
                .put("backgroundColor", "#FFFFFF").put("alignment", 0).put("rowSpace", 16).put("scale", 1)
                .put("dpi", context.getResources().getDisplayMetrics().densityDpi).toString();
    }

    private static String insert(String s) {
        // NativeBridge.buildInsertJs() has one %s slot that takes the LaTeX to insert. key() and
        // the cmd template below are filled the same way.
        return String.format(NativeBridge.buildInsertJs(), s);
    }

    private static String key(String s) {
        return String.format(NativeBridge.buildKeyJs(), s);
    }

    @Test
    public void tabsShowTheirFragmentAndHeaderButtonsAndKeepTheManual() {
        start();
        loaded();
        // The LaTeX tab view is kept because it is clicked again after the manual is opened.
        View latexTab = activity.navigationView.findViewById(R.id.navigation_latex);
        latexTab.performClick();
        Screens.idle();
        assertTrue(activity.editorFragment.isHidden());
        assertFalse(activity.latexFragment.isHidden());
        // Outside the editor tab, the editor-only header buttons are hidden.
        assertEquals(View.GONE, view(R.id.copy_latex_bt).getVisibility());
        assertEquals(View.GONE, view(R.id.manual_bt).getVisibility());

        activity.navigationView.findViewById(R.id.navigation_mathml).performClick();
        Screens.idle();
        assertTrue(activity.latexFragment.isHidden());
        assertFalse(activity.mathMLFragment.isHidden());

        activity.navigationView.findViewById(R.id.navigation_editor).performClick();
        Screens.idle();
        assertFalse(activity.editorFragment.isHidden());
        assertTrue(activity.mathMLFragment.isHidden());
        assertEquals(View.VISIBLE, view(R.id.copy_latex_bt).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.preview_latex_bt).getVisibility());

        // With the manual open, switching to the LaTeX tab makes the visual layout visible again.
        // Coming back to the editor tab restores the manual and hides the visual layout.
        click("Manual");
        latexTab.performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, view(R.id.editor_visual_lyt).getVisibility());
        activity.navigationView.findViewById(R.id.navigation_editor).performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, view(R.id.editor_manual_lyt).getVisibility());
        assertEquals(View.GONE, view(R.id.editor_visual_lyt).getVisibility());
    }

    @Test
    public void pageLoadShowsPaletteAndHeaderAndRunsTheMembershipQuery() {
        start();
        // Before any page event, the editor HTML is loaded with the bridge's base URL while the
        // header and palette stay hidden.
        assertEquals(NativeBridge.getBaseUrl(), page.getLastLoadDataWithBaseURL().baseUrl);
        assertEquals(NativeBridge.getEditorHtml(), page.getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, view(R.id.editor_header_lyt).getVisibility());
        assertEquals(View.GONE, view(R.id.formulaLyt).getVisibility());
        // App.login is cleared here, so its true value at the end proves the page-finished path
        // ran the membership query.
        App.login = false;

        loaded();
        assertTrue(view(R.id.input_edt).isFocused());
        assertTrue(shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        assertEquals(View.VISIBLE, view(R.id.editor_header_lyt).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.formulaLyt).getVisibility());
        // The load script is formatted with 32, 1 and the display width in pixels.
        assertEquals(String.format(NativeBridge.buildLoadJs(), 32, 1,
                context.getResources().getDisplayMetrics().widthPixels), js());
        assertTrue(App.login);
    }

    @Test
    public void aLoadErrorShowsRetryAndRetryReloads() {
        start();
        // Every method of this proxy request answers false, so only its boolean getters may be
        // called. The error argument itself is null.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> false);
        page.getWebViewClient().onReceivedError(web, request, null);
        // The recorded error outlasts the page-finished call that follows: the retry layout shows,
        // while the WebView, palette and header stay hidden.
        loaded();
        assertEquals(View.VISIBLE, view(R.id.retryLy).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.GONE, view(R.id.formulaLyt).getVisibility());
        assertEquals(View.GONE, view(R.id.editor_header_lyt).getVisibility());

        // Retry switches the cache mode to LOAD_NO_CACHE and reloads. The next clean page-finished
        // call restores the editor.
        view(R.id.reConnectBt).performClick();
        Screens.idle();
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        loaded();
        assertEquals(View.GONE, view(R.id.retryLy).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.editor_header_lyt).getVisibility());
    }

    @Test
    public void theManualOpensOnce2sAfterAFirstConsent() throws Exception {
        // Written after @Before has already agreed, so start() shows the consent dialog and the
        // Agree click is what starts the delayed manual.
        PrefUtils.saveBoolean(context, "sp_agree_policy", false);
        start();
        Screens.clickInDialog(activity, context.getString(R.string.Agree));
        loaded();
        assertEquals(View.GONE, view(R.id.editor_manual_lyt).getVisibility());
        // Waits 2300 ms of real time, past the roughly 2 s delay, so the delayed step is due when
        // Screens.idle() runs.
        Thread.sleep(2300);
        Screens.idle();
        assertEquals(View.VISIBLE, view(R.id.editor_manual_lyt).getVisibility());
        assertEquals(NativeBridge.buildManualJs(), js());
    }

    @Test
    public void typingSendsScriptsAndEnterAsksForMembership() {
        start();
        loaded();
        type("x");
        // Each typed text becomes an insert script, and the field is emptied so the next keystroke
        // starts fresh.
        assertEquals(insert("x"), js());
        assertEquals("", ((EditText) view(R.id.input_edt)).getText().toString());

        // ACTION_UP of a navigation or delete key sends the key script for "Left" or "Del".
        view(R.id.input_edt).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(key("Left"), js());
        view(R.id.input_edt).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals(key("Del"), js());
        // Enter sends no script, so the last one is still the Del key. Instead it asks for
        // membership and leaves focus in the input field.
        view(R.id.input_edt).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        view(R.id.input_edt).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Screens.idle();
        assertEquals(key("Del"), js());
        assertTrue(membershipAsked());
        assertTrue(view(R.id.input_edt).isFocused());
    }

    @Test
    public void theSoftKeyboardsEnterIsTheEnterKey() {
        start();
        loaded();
        // The keyboard sends the action that the field offers.
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info with the field's imeOptions. Masking them with
        // IME_MASK_ACTION gives the action an IME would send.
        view(R.id.input_edt).onCreateInputConnection(info);
        ((EditText) view(R.id.input_edt)).onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        Screens.idle();
        // The last script is still the load script, so the soft Enter sent nothing to the page.
        assertEquals(String.format(NativeBridge.buildLoadJs(), 32, 1,
                context.getResources().getDisplayMetrics().widthPixels), js());
        assertTrue(membershipAsked());
        assertTrue(view(R.id.input_edt).isFocused());
    }

    @Test
    public void typedCharactersMapToTheirCommands() {
        start();
        loaded();
        // Some characters are rewritten before insertion: an apostrophe becomes a prime
        // superscript, "_" and "^" gain empty braces, and a full-width parenthesis becomes "()".
        // Full-width or ASCII braces become escaped left and right braces. A space goes through
        // the command script rather than the insert script.
        type("'");
        assertEquals(insert("^{\\\\prime}"), js());
        type("_");
        assertEquals(insert("_{}"), js());
        type("^");
        assertEquals(insert("^{}"), js());
        type("（");
        assertEquals(insert("()"), js());
        type("｛｝");
        assertEquals(insert("\\\\left\\\\{\\\\right\\\\}"), js());
        type("{");
        assertEquals(insert("\\\\left\\\\{\\\\right\\\\}"), js());
        type(" ");
        assertEquals(String.format(NativeBridge.buildCmdJs(), " "), js());
    }

    @Test
    public void freePaletteCommandsRunAndOthersAskForMembership() {
        start();
        loaded();
        // These four tags run as command scripts without opening any dialog. Any other palette tag
        // clicked afterwards opens the membership dialog and leaves the last script as the nthroot
        // command.
        for (String free : new String[]{"\\\\times", "\\\\div", "\\\\sqrt{}", "\\\\nthroot{}{}"}) {
            click(free);
            assertEquals(String.format(NativeBridge.buildCmdJs(), free), js());
            assertTrue(Screens.dialogs(activity).isEmpty());
        }
        click("\\\\alpha");
        assertTrue(membershipAsked());
        assertEquals(String.format(NativeBridge.buildCmdJs(), "\\\\nthroot{}{}"), js());
        Screens.clickInDialog(activity, context.getString(R.string.Cancel));
        click("\\pmatrix");
        assertTrue(membershipAsked());
    }

    @Test
    public void matrixAndCasesSizesHaveLimitsAndEmptyFieldsInsertNothing() {
        start();
        loaded();
        // Calling onExecuteCmdClickTag directly skips the membership gate that click("\\pmatrix")
        // hits in the previous test, so the size dialog opens.
        activity.onExecuteCmdClickTag("\\pmatrix");
        assertTrue(dialogText().contains(context.getString(R.string.matrix)));
        fill(R.id.matrixRowEdt, "2", R.id.matrixColumnEdt, "3");
        // Two rows by three columns gives rows of " & & " (columns minus one ampersands) joined by
        // the escaped row break, and the dialog closes.
        assertEquals(insert("\\\\begin{pmatrix} & & \\\\\\\\ & & \\\\end{pmatrix}"), js());
        assertTrue(Screens.dialogs(activity).isEmpty());

        activity.onExecuteCmdClickTag("\\matrix");
        // 17 rows is over the maximum of 16. The error dialog names the limit and the row field.
        // Confirm closes the error, and Cancel then closes the size dialog.
        fill(R.id.matrixRowEdt, "17", R.id.matrixColumnEdt, "16");
        assertTrue(dialogText().contains(context.getString(R.string.ExceedMaxValue) + "16"));
        assertTrue(dialogText().contains(context.getString(R.string.row_num)));
        Screens.clickInDialog(activity, context.getString(R.string.Confirm));
        Screens.clickInDialog(activity, context.getString(R.string.Cancel));

        activity.onExecuteCmdClickTag("\\cases");
        fill(R.id.matrixRowEdt, "2", R.id.matrixColumnEdt, "3");
        // cases accepts at most 2 columns, so 3 is refused. Then 16 rows by 2 columns inserts 16
        // rows of " & " joined by row breaks.
        assertTrue(dialogText().contains(context.getString(R.string.ExceedMaxValue) + "2"));
        Screens.clickInDialog(activity, context.getString(R.string.Confirm));
        fill(R.id.matrixRowEdt, "16", R.id.matrixColumnEdt, "2");
        assertEquals(insert("\\\\begin{cases}" + String.join("\\\\\\\\", Collections.nCopies(16, " & ")) + "\\\\end{cases}"), js());

        // An empty column field or a zero row count inserts nothing, so the last script stays the
        // one recorded here.
        String before = js();
        activity.onExecuteCmdClickTag("\\bmatrix");
        fill(R.id.matrixRowEdt, "3", R.id.matrixColumnEdt, "");
        assertEquals(before, js());
        activity.onExecuteCmdClickTag("\\vmatrix");
        fill(R.id.matrixRowEdt, "0", R.id.matrixColumnEdt, "2");
        assertEquals(before, js());
    }

    @Test
    public void derivativeAndFontDialogsBuildTheirLatex() {
        start();
        loaded();
        activity.onExecuteCmdClickTag("derivatives");
        fill(R.id.orderEdt, "1", R.id.varEdt, "x");
        // Order 1 leaves out the exponent. Order 3 puts ^{3} both on d and on the variable, as in
        // d^{3} over d t^{3}.
        assertEquals(insert("\\\\frac{d}{d x}"), js());
        activity.onExecuteCmdClickTag("derivatives");
        fill(R.id.orderEdt, "3", R.id.varEdt, "t");
        assertEquals(insert("\\\\frac{d ^{3}}{d t^{3}}"), js());
        activity.onExecuteCmdClickTag("partial");
        fill(R.id.orderEdt, "1", R.id.varEdt, "y");
        assertEquals(insert("\\\\frac{\\\\partial}{\\\\partial y}"), js());
        activity.onExecuteCmdClickTag("partial");
        fill(R.id.orderEdt, "2", R.id.varEdt, "y");
        assertEquals(insert("\\\\frac{\\\\partial ^{2}}{\\\\partial y^{2}}"), js());

        activity.onExecuteCmdClickTag("partial");
        // An empty variable inserts nothing, so the last script is still the order-2 partial. The
        // dialog still closes.
        fill(R.id.orderEdt, "2", R.id.varEdt, "");
        assertEquals(insert("\\\\frac{\\\\partial ^{2}}{\\\\partial y^{2}}"), js());
        assertTrue(Screens.dialogs(activity).isEmpty());

        activity.onExecuteCmdClickTag("mathbb");
        assertTrue(dialogText().contains(context.getString(R.string.mathbb)));
        fill(R.id.mathfontEdt, "R", 0, null);
        assertEquals(insert("\\\\mathbb{R}"), js());
    }

    @Test
    public void paletteCommandsSendInsertKeyOrCommandScripts() {
        start();
        loaded();
        activity.onExecuteCmdClickTag("\\lt");
        // "\\lt" is sent as a command carrying "<". The next tag inserts "<>". Clear becomes a key
        // script, and a direct alpha call runs as a command with no membership check.
        assertEquals(String.format(NativeBridge.buildCmdJs(), "<"), js());
        activity.onExecuteCmdClickTag("\\\\lbbcbdfeacefbcd");
        assertEquals(insert("<>"), js());
        activity.onExecuteCmdClickTag("\\\\frac{}{}");
        assertEquals(insert("\\\\frac{}{}"), js());
        activity.onExecuteCmdClickTag("Clear");
        assertEquals(key("Clear"), js());
        activity.onExecuteCmdClickTag("\\\\alpha");
        assertEquals(String.format(NativeBridge.buildCmdJs(), "\\\\alpha"), js());
    }

    @Test
    public void paletteTabsScrollAndHighlightAndHidingIsKept() {
        // Stored as false before the first start. After the content is hidden and shown again, the
        // preference reads false, so false goes with the visible content.
        PrefUtils.saveBoolean(context, "SP_UpDown_Cmds", false);
        start();
        loaded();
        HorizontalScrollView bar = activity.findViewById(R.id.formulaCmdsHsv);
        int selected = ContextCompat.getColor(context, R.color.formaula_tab_sel);
        click("1");
        // Tab "1" scrolls the bar by the common section's width, highlights the greek tab and
        // resets the common tab's background to color 0.
        assertEquals(view(R.id.commonLyt).getWidth(), bar.getScrollX());
        assertEquals(selected, ((ColorDrawable) view(R.id.greekTabLyt).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) view(R.id.commonTabLyt).getBackground()).getColor());

        // Scrolling far right highlights the geometry tab and clears the greek tab, so the
        // highlight follows the scroll position as well as tab clicks.
        bar.scrollTo(100000, 0);
        Screens.idle();
        assertEquals(selected, ((ColorDrawable) view(R.id.geometryTabLyt).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) view(R.id.greekTabLyt).getBackground()).getColor());

        click("-1");
        assertEquals(View.GONE, view(R.id.formulaContentLyt).getVisibility());
        // A second activity is started without destroying the first. The hidden state carries over
        // through stored settings.
        start();
        assertEquals(View.GONE, view(R.id.formulaContentLyt).getVisibility());
        click("-1");
        assertEquals(View.VISIBLE, view(R.id.formulaContentLyt).getVisibility());
        assertFalse(PrefUtils.getBoolean(context, "SP_UpDown_Cmds", true));
    }

    @Test
    public void copyPutsTheLatexOnTheClipboardAndAnEmptyAnswerCopiesNothing() {
        start();
        loaded();
        click("Copy");
        assertEquals(NativeBridge.getCurrentLatexJs(), js());
        // The answer is a JSON string holding an array. Its first element, x^2, goes to the
        // clipboard and shows CopyTip.
        answer("\"[\\\"x^2\\\"]\"");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("x^2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(context.getString(R.string.CopyTip), ShadowToast.getTextOfLatestToast());

        int toasts = ShadowToast.shownToastCount();
        click("Copy");
        // An empty array or a null answer leaves the earlier clip in place and shows no new toast.
        answer("\"[]\"");
        answer("null");
        assertEquals("x^2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void codeAndPreviewAndManualAndOtherHeaderButtons() throws Exception {
        start();
        loaded();
        click("Code");
        // Code asks for membership. insertCode is then called directly, past that gate.
        assertTrue(membershipAsked());
        Screens.clickInDialog(activity, context.getString(R.string.Cancel));
        activity.editorFragment.insertCode(" a b\n\n c ");
        // " a b\n\n c " is split into lines, each trimmed, with empty lines dropped and inner
        // spaces turned into \\quad. That gives ["a \\quad b","c"].
        assertEquals(String.format(NativeBridge.buildInsertCodeJs(), "[\"a \\\\quad b\",\"c\"]"), js());

        click("Preview");
        assertEquals(String.format(NativeBridge.buildPreviewJs(), options()), js());
        // The page returns the preview image JSON through "ot". It is stored in App.outputJson and
        // PreviewActivity is started.
        pageCalls("ot", "{\"img\":\"data\"}");
        assertEquals("{\"img\":\"data\"}", App.outputJson);
        assertEquals(PreviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click("Manual");
        assertEquals(NativeBridge.buildManualJs(), js());
        // The manual hides the palette. The Back tag and the hardware back key both close it
        // again.
        assertEquals(View.VISIBLE, view(R.id.editor_manual_lyt).getVisibility());
        assertEquals(View.GONE, view(R.id.formulaLyt).getVisibility());
        click("Back");
        assertEquals(View.VISIBLE, view(R.id.editor_visual_lyt).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.formulaLyt).getVisibility());
        click("Manual");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.idle();
        assertEquals(View.GONE, view(R.id.editor_manual_lyt).getVisibility());

        click("Share");
        // The started intent wraps another one in EXTRA_INTENT, and the inner intent's text must
        // contain an https link. The wrapper's toString serves as the failure message.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertTrue(share.getParcelableExtra(Intent.EXTRA_INTENT).toString(),
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
        click("Slide");
        assertEquals(SlideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click("Setting");
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveWritesTheEditorFileThatTheNextLoadRestores() {
        File file = new File(context.getFilesDir(), "symEditor.xml");
        // Deleted first, so the file's existence later proves that Save wrote it.
        file.delete();
        start();
        loaded();
        click("Save");
        // Save asks the page for its LaTeX. The answer is written to symEditor.xml and SaveTip is
        // shown.
        assertEquals(NativeBridge.getLatexForSave(), js());
        answer("\"[\\\"x^2\\\"]\"");
        assertTrue(file.exists());
        assertEquals(context.getString(R.string.SaveTip), ShadowToast.getTextOfLatestToast());

        start();
        loaded();
        // After the new activity loads, answering the pending script with {} leads to the
        // set-latex script carrying the saved list.
        answer("{}");
        assertEquals(String.format(NativeBridge.buildSetLatexJs(), "[\"x^2\"]"), js());

        activity.navigationView.findViewById(R.id.navigation_latex).performClick();
        Screens.idle();
        // On the LaTeX tab, Save does not query the visual page, so the last script is unchanged.
        click("Save");
        assertEquals(String.format(NativeBridge.buildSetLatexJs(), "[\"x^2\"]"), js());
    }

    @Test
    public void aLongPressConvertsTheLatexAndDragsTheImage() throws Exception {
        start();
        loaded();
        page.getOnLongClickListener().onLongClick(web);
        assertEquals(NativeBridge.getCurrentLatexJs(), js());
        answer("\"[\\\"x^2\\\"]\"");
        // The long press first fetches the current LaTeX. The answer is then sent back inside the
        // convert script together with the page options.
        assertEquals(String.format(NativeBridge.buildConvertJs(), "[\"x^2\"]", options()), js());

        // A 4×4 PNG, base64-encoded without line wraps, is passed to "lt" as a data URL.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File image = new File(context.getFilesDir(), "images/drag.png");
        image.delete();
        // The host's WebView never takes a size (its provider lays it out); a drag shadow needs one.
        for (String edge : new String[]{"mRight", "mBottom"}) {
            Field field = View.class.getDeclaredField(edge);
            field.setAccessible(true);
            // With mLeft and mTop still 0, these values give the view a 100×100 size.
            field.setInt(web, 100);
        }
        pageCalls("lt", "{\"img\":\"data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}");
        // The image is written to images/drag.png, and the drag's clip carries its FileProvider
        // URI under the app's authority.
        assertTrue(image.exists());
        assertEquals(FileProvider.getUriForFile(context, "com.calsanor.symeditor.fileprovider", image),
                ShadowWindowManagerGlobal.getLastDragClipData().getItemAt(0).getUri());
    }
}
