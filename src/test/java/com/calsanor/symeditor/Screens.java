/*
 * Test helpers that reset the app's shared state to a known start and read what Robolectric
 * renders. Every read first drains the main looper with idle, so posted work such as showing a
 * dialog fragment has run before views are walked. The walks skip any view that is not VISIBLE,
 * together with its whole subtree. clickInDialog combines dialogs, withText and idle to act as a
 * user would.
 */
package com.calsanor.symeditor;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calsanor.symeditor.util.PrefUtils;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.support.account.AccountAuthManager;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the views a user sees on a screen and in its dialogs. */
public final class Screens {
    private Screens() {
    }

    /** Consent given for this version, so a start shows no consent dialog. */
    public static void agreed(Context context) {
        PrefUtils.saveBoolean(context, "sp_agree_policy", true);
        // 32 is the code that agreeing stores, as StartTest asserts; a stored 31 makes the start
        // ask for consent again.
        PrefUtils.saveLong(context, "SP_version_code", 32);
    }

    /** Not signed in, billing ready with no purchases, and no membership state left from an earlier test. */
    public static void unpaid() {
        // The static App fields and the client settings outlive a single test in the same process,
        // so every test that depends on them must call this first.
        AccountAuthManager.setAccount(null);
        IapClient.setEnvReadyError(0);
        IapClient.setOwnedPurchases(new ArrayList<>(), new ArrayList<>());
        App.productList.clear();
        App.login = false;
        App.supportIAP = true;
        App.loadProductState = App.LoadState.None;
        App.loadSubscriptionsState = App.LoadState.None;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialogs the activity's fragment manager shows now. */
    public static List<Dialog> dialogs(FragmentActivity activity) {
        idle();
        List<Dialog> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only dialog fragments count: a Dialog shown directly, or one that was created and
            // then dismissed, is not listed.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                out.add(((DialogFragment) f).getDialog());
            }
        }
        return out;
    }

    /** Every shown text under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so list positions count only non-empty text views in
        // depth-first order; StartTest relies on this when it reads index 1.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first shown view under root whose text is the given text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares by characters only, so styled Spanned text matches too, but it
        // must match the whole text, not a part.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the button with this text in the activity's only shown dialog. */
    public static void clickInDialog(FragmentActivity activity, String text) {
        List<Dialog> shown = dialogs(activity);
        // With several dialogs shown, the last one in the fragment list is searched; with none,
        // get(-1) throws IndexOutOfBoundsException.
        View button = withText(shown.get(shown.size() - 1).getWindow().getDecorView(), text);
        if (button == null) throw new AssertionError("no button " + text + " in the dialog");
        button.performClick();
        // Idling after the click lets the dismissal and any follow-up work run before the caller
        // asserts.
        idle();
    }
}
