/*
 * Checks that PreviewActivity builds its screen from the JSON held in App.outputJson. It is
 * reached once through the editor's JavaScript interface and then set up directly with broken or
 * partial JSON. The img field is a data URL of a blank 40 by 20 bitmap, so decoding and sizing are
 * checked with no file involved. Clicks are then judged by the toasts, clipboard contents and
 * started intents that Robolectric's shadows record.
 */
package com.calsanor.symeditor.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.Screens;
import com.calsanor.symeditor.fragment.EditorFragment;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.NativeBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The preview screen from the editor's preview answer, and with missing data. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Line breaks are stripped from the Base64 so the value can sit inside a JSON string built by
     * concatenation.
     */
    private final String img = "data:image/png;base64,"
            + CommonHelper.bitmapToString(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)).replace("\n", "");

    private static String toastAfterClick(PreviewActivity a, int id) {
        // Reset first so that a toast from an earlier click cannot be mistaken for this click's
        // toast.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        Screens.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static PreviewActivity preview(String outputJson) {
        // App.outputJson is static and must be set before the activity is built, since the screen
        // is filled from it during setup.
        App.outputJson = outputJson;
        return Robolectric.buildActivity(PreviewActivity.class).setup().get();
    }

    @Test
    public void previewAnswerOpensTheScreenWithImageSizeAndLatex() throws Exception {
        Screens.agreed(ctx);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Screens.idle();
        // The first fragment is cast to EditorFragment; its WebView carries the object registered
        // under NativeBridge.jsInterfaceName().
        EditorFragment editor = (EditorFragment) main.fragments[0];
        Object js = shadowOf(editor.webView).getJavascriptInterface(NativeBridge.jsInterfaceName());
        Method ot = js.getClass().getDeclaredMethod("ot", String.class);
        ot.setAccessible(true);
        // The argument is JSON with the image, its 40 by 20 size and three LaTeX lines, the middle
        // one empty.
        ot.invoke(js, "{\"img\":\"" + img + "\",\"width\":40,\"height\":20,\"latex\":[\"a\",\"\",\"b\"]}");
        // The call ends with the main activity starting PreviewActivity, and that same intent is
        // used to build the preview below.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());

        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        // The size follows the resolution label after two spaces, as width, a multiplication sign
        // and height.
        assertEquals(ctx.getString(R.string.resolution) + "  40 \u00d7 20", ((TextView) a.findViewById(R.id.resolutionTv)).getText().toString());
        // Empty LaTeX lines are dropped and the rest are joined by newlines, so a, empty, b shows
        // as two lines.
        assertEquals("a\nb", ((TextView) a.findViewById(R.id.latexTv)).getText().toString());
        assertNotNull(a.previewImgv.getDrawable());
        assertEquals(80, a.previewImgv.getLayoutParams().height);

        assertEquals(ctx.getString(R.string.CopyTip), toastAfterClick(a, R.id.preview_copy_latex_bt));
        assertEquals("a\nb", ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.preview_share_latex_bt).performClick();
        Intent shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("a\nb", shared.getStringExtra(Intent.EXTRA_TEXT));
        a.findViewById(R.id.preview_share_png_bt).performClick();
        shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", shared.getType());
        // A long press on the image writes images/drag.png under the app's files directory.
        a.previewImgv.performLongClick();
        assertTrue(new File(ctx.getFilesDir(), "images/drag.png").exists());

        a.findViewById(R.id.lyt_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void missingOrBrokenDataGivesTheNotEmptyToast() {
        String notEmpty = ctx.getString(R.string.NotEmpty);
        PreviewActivity broken = preview("not json");
        // With unparseable JSON, every action, saving to the album included, shows the NotEmpty
        // toast and does nothing else.
        for (int id : new int[]{R.id.preview_copy_latex_bt, R.id.preview_share_latex_bt, R.id.preview_share_png_bt, R.id.preview_save_album_bt}) {
            assertEquals(notEmpty, toastAfterClick(broken, id));
        }
        ShadowToast.reset();
        broken.latexTv.performLongClick();
        assertEquals(notEmpty, ShadowToast.getTextOfLatestToast());
        // Without data the image view keeps a height of 60 and no activity has been started.
        assertEquals(60, broken.previewImgv.getLayoutParams().height);
        assertNull(shadowOf(broken).getNextStartedActivity());

        // no width: the image shows, the size and LaTeX stay unset
        PreviewActivity noWidth = preview("{\"img\":\"" + img + "\",\"height\":20,\"latex\":[\"a\"]}");
        assertNotNull(noWidth.bitmap);
        assertEquals(notEmpty, toastAfterClick(noWidth, R.id.preview_copy_latex_bt));
        assertEquals(ctx.getString(R.string.resolution), ((TextView) noWidth.findViewById(R.id.resolutionTv)).getText().toString());

        // no image, empty LaTeX lines; a tall image is capped at the view width
        PreviewActivity noImage = preview("{\"width\":40,\"height\":5000,\"latex\":[\"\",\"\"]}");
        assertEquals(notEmpty, toastAfterClick(noImage, R.id.preview_share_png_bt));
        assertEquals(notEmpty, toastAfterClick(noImage, R.id.preview_copy_latex_bt));
        // The cap is the screen width minus 6 dp of margin on each side, rounded to pixels, so a
        // 40 by 5000 image is only as tall as the view is wide.
        int width = ctx.getResources().getDisplayMetrics().widthPixels - 2 * Math.round(6 * ctx.getResources().getDisplayMetrics().density);
        assertEquals(width, noImage.previewImgv.getLayoutParams().height);
    }
}
