/*
 * Drives the LaTeX and MathML tabs of MainFragmentActivity under Robolectric, and plays the web
 * page's part by calling the bridge methods lt and mt that the editor's WebView registered. Each
 * test starts an activity with start(), opens a tab and finds its fragment with frag(). It then
 * triggers a conversion with executeConvertCmd, feeds a JSON answer through answer(), and checks
 * the views, toasts, clipboard, started intents and files. Persistence is checked by starting a
 * second activity, which must read back what the first one saved. Toast checks go through
 * toastAfterClick, which clears earlier toasts first.
 */
package com.calsanor.symeditor.fragment;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsanor.symeditor.R;
import com.calsanor.symeditor.Screens;
import com.calsanor.symeditor.activity.MainFragmentActivity;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.EncryptHelper;
import com.calsanor.symeditor.util.NativeBridge;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The LaTeX and MathML tabs through MainFragmentActivity; their rules and error paths.
 * FileProvider keeps the first test's files dir for the JVM: only one test here shares or drags an image.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeTabsTest {
    /**
     * The Robolectric application; every string, file and system service the tests check is read
     * through it.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Any newline in CommonHelper's output is stripped because raw line breaks inside a JSON
     * string literal, as result() builds it, are not valid JSON.
     */
    private final String img = "data:image/png;base64,"
            + CommonHelper.bitmapToString(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)).replace("\n", "");

    @Before
    public void agreed() {
        Screens.agreed(ctx);
    }

    private MainFragmentActivity start() {
        // setup() takes the activity through create, start, resume and visible before Screens.idle
        // is called and any view is read.
        MainFragmentActivity a = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Screens.idle();
        return a;
    }

    private static <T extends Fragment> T frag(MainFragmentActivity a, Class<T> c) {
        // Searches only the fragments currently added to the activity's fragment manager; the
        // first match wins, and no match fails the test with the class name instead of a later
        // null pointer.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError(c.getName());
    }

    private static View v(CodeFragment f, int id) {
        // Throws a NullPointerException if the fragment has no view yet, and gives null for an id
        // that is not in its layout.
        return f.getView().findViewById(id);
    }

    private static String text(CodeFragment f, int id) {
        return ((TextView) v(f, id)).getText().toString();
    }

    private static String toastAfterClick(View view) {
        // Reset first so that a toast left over from an earlier click can't pass as this click's;
        // the result is null when the click shows no toast.
        ShadowToast.reset();
        view.performClick();
        Screens.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The page's answer through the registered interface (lt or mt). */
    private static void answer(MainFragmentActivity a, String method, String json) throws Exception {
        // The object the editor's WebView registered under the bridge's interface name; calling
        // its method directly takes the place of the page's script calling back.
        Object js = shadowOf(frag(a, EditorFragment.class).webView).getJavascriptInterface(NativeBridge.jsInterfaceName());
        // getDeclaredMethod finds only methods declared on that class itself, and setAccessible
        // lets the call reach one that isn't public; an exception thrown inside the method comes
        // back wrapped in InvocationTargetException.
        Method m = js.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(js, json);
        Screens.idle();
    }

    private String result(int height) {
        // Fixed width 40 with the given height: for example, result(20) gives
        // "width":40,"height":20, plus an svg text and a one-entry mathML array.
        return "{\"img\":\"" + img + "\",\"width\":40,\"height\":" + height + ",\"svg\":\"<svg/>\",\"mathML\":[\"<math/>\"]}";
    }

    private CharSequence clip() {
        // Reads the text of the first item of the primary clip, and fails with a null pointer if
        // nothing was ever copied.
        return ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText();
    }

    @Test
    public void latexTabConvertsShowsSharesAndSaves() throws Exception {
        MainFragmentActivity a = start();
        a.findViewById(R.id.navigation_latex).performClick();
        Screens.idle();
        LatexFragment f = frag(a, LatexFragment.class);
        // A fresh tab shows the fragment's default code.
        assertEquals(f.defaultCode, text(f, R.id.code_input_et));

        v(f, R.id.code_convert_bt).performClick();
        // Joins all texts of the first dialog's window so that, if the membership tip is missing,
        // the assert message shows what the dialog held.
        String dialog = String.join("\n", Screens.texts(Screens.dialogs(a).get(0).getWindow().getDecorView()));
        assertTrue(dialog, dialog.contains(ctx.getString(R.string.becomeMembershipTip)));
        Screens.clickInDialog(a, ctx.getString(R.string.Cancel));

        // behind the membership check
        EditorFragment editor = frag(a, EditorFragment.class);
        // Calling executeConvertCmd directly skips the dialog; type 0 must produce buildConvertJs
        // filled with a one-entry JSON array of the code and the editor's option parameters.
        editor.executeConvertCmd("a^2", 0);
        assertEquals(String.format(NativeBridge.buildConvertJs(), new JSONArray().put("a^2"), editor.getOptionParas()),
                shadowOf(editor.webView).getLastEvaluatedJavascript());
        answer(a, "lt", result(20));
        // From result(20): width 40 and height 20, after the resolution label, two spaces and a
        // multiplication sign.
        assertEquals(ctx.getString(R.string.resolution) + "  40 \u00d7 20", text(f, R.id.code_output_png_info_tv));
        assertNotNull(((ImageView) v(f, R.id.code_output_png_imgV)).getDrawable());
        assertEquals("<svg/>", text(f, R.id.code_output_svg_tv));
        assertEquals("<math/>", text(f, R.id.code_output_mathml_tv));

        assertEquals(ctx.getString(R.string.CopyTip), toastAfterClick(v(f, R.id.copy_svg_bt)));
        assertEquals("<svg/>", clip().toString());
        toastAfterClick(v(f, R.id.copy_mathml_bt));
        assertEquals("<math/>", clip().toString());
        v(f, R.id.share_mathml_bt).performClick();
        // The started activity is a chooser; the send intent itself sits in its EXTRA_INTENT
        // extra.
        Intent shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("<math/>", shared.getStringExtra(Intent.EXTRA_TEXT));
        v(f, R.id.share_png_bt).performClick();
        shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", shared.getType());
        // Sharing the PNG first writes it to images/share.png in the files dir; a long click on
        // the image writes images/drag.png.
        assertTrue(new File(ctx.getFilesDir(), "images/share.png").length() > 0);
        v(f, R.id.code_output_png_imgV).performLongClick();
        assertTrue(new File(ctx.getFilesDir(), "images/drag.png").exists());

        // a new convert empties the outputs
        v(f, R.id.code_convert_bt).performClick();
        // Pressing convert again clears the previous result: the resolution label loses its
        // numbers, the SVG text is emptied and the bitmap is dropped.
        assertEquals(ctx.getString(R.string.resolution), text(f, R.id.code_output_png_info_tv));
        assertEquals("", text(f, R.id.code_output_svg_tv));
        assertNull(f.bitmap);

        ((EditText) v(f, R.id.code_input_et)).setText("a^2");
        // The Save button is looked up by its tag anywhere in the window, not inside the fragment;
        // a second activity then reads the saved code back.
        assertEquals(ctx.getString(R.string.SaveTip), toastAfterClick(a.getWindow().getDecorView().findViewWithTag("Save")));
        assertEquals("a^2", text(frag(start(), LatexFragment.class), R.id.code_input_et));
    }

    @Test
    public void mathmlTabConvertsAndSavesItsOwnFile() throws Exception {
        MainFragmentActivity a = start();
        a.findViewById(R.id.navigation_mathml).performClick();
        Screens.idle();
        MathMLFragment f = frag(a, MathMLFragment.class);
        // The MathML tab shares view ids with the LaTeX tab but has its own input label and hides
        // the MathML result block.
        assertEquals(ctx.getString(R.string.mathml), text(f, R.id.code_input_type_tv));
        assertEquals(f.defaultCode, text(f, R.id.code_input_et));
        assertEquals(View.GONE, v(f, R.id.code_output_mathml_result_lyt).getVisibility());

        v(f, R.id.code_convert_bt).performClick();
        // Convert first opens a single dialog, and Cancel closes it.
        assertEquals(1, Screens.dialogs(a).size());
        Screens.clickInDialog(a, ctx.getString(R.string.Cancel));

        EditorFragment editor = frag(a, EditorFragment.class);
        // Type 1 selects buildLatexConvertJs instead of buildConvertJs.
        editor.executeConvertCmd("<math/>", 1);
        assertEquals(String.format(NativeBridge.buildLatexConvertJs(), new JSONArray().put("<math/>"), editor.getOptionParas()),
                shadowOf(editor.webView).getLastEvaluatedJavascript());
        answer(a, "mt", result(20));
        assertNotNull(f.bitmap);
        assertEquals("<svg/>", text(f, R.id.code_output_svg_tv));
        // Unlike on the LaTeX tab, the answer's mathML entry is not shown here.
        assertEquals("", text(f, R.id.code_output_mathml_tv));

        ((EditText) v(f, R.id.code_input_et)).setText("<math><mi>y</mi></math>");
        a.getWindow().getDecorView().findViewWithTag("Save").performClick();
        // Saving from the MathML tab leaves the LaTeX file uncreated, so each tab keeps its own
        // file.
        assertFalse(new File(ctx.getFilesDir(), "symEditor_latexCode.xml").exists());
        assertEquals("<math><mi>y</mi></math>", text(frag(start(), MathMLFragment.class), R.id.code_input_et));
    }

    @Test
    public void errorAnswerEmptyOutputsAndTheImageHeightRule() throws Exception {
        MainFragmentActivity a = start();
        a.findViewById(R.id.navigation_latex).performClick();
        Screens.idle();
        LatexFragment f = frag(a, LatexFragment.class);
        // A convert with no answer yet leaves every output empty, so each action must refuse with
        // the NotEmpty toast.
        frag(a, EditorFragment.class).executeConvertCmd("x", 0);
        String notEmpty = ctx.getString(R.string.NotEmpty);
        for (int id : new int[]{R.id.share_png_bt, R.id.save_album_bt, R.id.copy_svg_bt, R.id.share_svg_bt, R.id.copy_mathml_bt, R.id.share_mathml_bt}) {
            assertEquals(notEmpty, toastAfterClick(v(f, id)));
        }
        ShadowToast.reset();
        v(f, R.id.code_output_png_imgV).performLongClick();
        assertEquals(notEmpty, ShadowToast.getTextOfLatestToast());
        // The long click on the empty image also refuses and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        answer(a, "lt", "{\"error\":true,\"msg\":\"bad code\"}");
        // An error answer shows a dialog, leaves the outputs empty and keeps its msg out of
        // currentJson.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(f, R.id.code_output_svg_tv));
        assertFalse(f.currentJson.has("msg"));

        // an answer with error false is shown
        answer(a, "lt", "{\"error\":false,\"msg\":\"\",\"svg\":\"<svg/>\"}");
        assertEquals("<svg/>", text(f, R.id.code_output_svg_tv));

        // height + 20, capped at the screen width less 6dp on each side
        answer(a, "lt", result(100));
        assertEquals(120, v(f, R.id.code_output_png_imgV).getLayoutParams().height);
        int width = ctx.getResources().getDisplayMetrics().widthPixels - 2 * Math.round(6 * ctx.getResources().getDisplayMetrics().density);
        answer(a, "lt", result(5000));
        assertEquals(width, v(f, R.id.code_output_png_imgV).getLayoutParams().height);
        assertEquals(width, v(f, R.id.code_output_png_imgV).getLayoutParams().width);
    }

    @Test
    public void saveToGalleryAsksForTheStoragePermissionThenSaves() throws Exception {
        MainFragmentActivity a = start();
        a.findViewById(R.id.navigation_latex).performClick();
        Screens.idle();
        LatexFragment f = frag(a, LatexFragment.class);
        frag(a, EditorFragment.class).executeConvertCmd("x", 0);
        answer(a, "lt", result(20));

        // Never asked before: the system asks.
        v(f, R.id.save_album_bt).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        assertTrue(Screens.dialogs(a).isEmpty());

        // Asked and refused for good (no rationale): the settings page is offered.
        v(f, R.id.save_album_bt).performClick();
        Screens.clickInDialog(a, ctx.getString(R.string.setting));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // assertSame proves the settings path made no new permission request.
        assertSame(asked, shadowOf(a).getLastRequestedPermission());

        // With a rationale to show, a refused permission is requested again rather than sent to
        // settings.
        shadowOf(ctx.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        v(f, R.id.save_album_bt).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);

        // Once granted, the click saves at once and confirms with the SaveToAlbumTip toast.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        v(f, R.id.save_album_bt).performClick();
        assertEquals(ctx.getString(R.string.SaveToAlbumTip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedFilesAreEncryptedWithTheKeyAndBadFilesAreSkipped() throws Exception {
        MainFragmentActivity a = start();
        a.findViewById(R.id.navigation_latex).performClick();
        Screens.idle();
        LatexFragment f = frag(a, LatexFragment.class);
        ((EditText) v(f, R.id.code_input_et)).setText("b^2");
        // saveCode writes the LaTeX tab's file directly, without the Save button.
        f.saveCode();
        File latexFile = new File(ctx.getFilesDir(), "symEditor_latexCode.xml");
        String stored = new String(Files.readAllBytes(latexFile.toPath()));
        // The stored text is encrypted, so the code is not in it; decrypting with
        // NativeBridge.getKey gives JSON whose fields code, build and from are all strings.
        assertFalse(stored.contains("b^2"));
        JSONObject json = new JSONObject(EncryptHelper.Decrypt(stored, NativeBridge.getKey()));
        assertEquals("b^2", json.getString("code"));
        assertEquals("32", json.getString("build"));
        assertEquals("2", json.getString("from"));

        // unreadable latex file: nothing loaded; MathML file without code: its default
        try (FileOutputStream out = new FileOutputStream(latexFile)) {
            // Plain text that doesn't decrypt; the next activity must skip it without crashing.
            out.write("not encrypted".getBytes());
        }
        try (FileOutputStream out = new FileOutputStream(new File(ctx.getFilesDir(), "symEditor_mathmlCode.xml"))) {
            // Encrypted with the same key but without a code field.
            out.write(EncryptHelper.Encrypt("{\"svg\":\"<svg/>\"}", NativeBridge.getKey()).getBytes());
        }
        MainFragmentActivity b = start();
        // A file that fails to load leaves the LaTeX input empty rather than filled with the
        // default.
        assertEquals("", text(frag(b, LatexFragment.class), R.id.code_input_et));
        MathMLFragment m = frag(b, MathMLFragment.class);
        // A missing code field falls back to the default code, while the svg field is still
        // restored.
        assertEquals(m.defaultCode, text(m, R.id.code_input_et));
        assertEquals("<svg/>", text(m, R.id.code_output_svg_tv));
    }
}
