/*
 * Covers the consent dialog on the main activity's first start: its linked text, the policy screen
 * a link opens, and what Agree and Disagree do to preferences, permissions and the activity. start
 * builds a fresh activity and drains the main looper, so the dialog is already shown when a test
 * looks. Preferences persist within a test, so the second start in the first test sees the consent
 * stored by the first.
 */
package com.calsanor.symeditor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.calsanor.symeditor.activity.MainFragmentActivity;
import com.calsanor.symeditor.activity.PolicyActivity;
import com.calsanor.symeditor.util.NativeBridge;
import com.calsanor.symeditor.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The consent dialog on first start, its links, agree and disagree. Activities are never destroyed (onDestroy exits). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private MainFragmentActivity start() {
        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Screens.idle();
        return activity;
    }

    @Test
    public void linksOpenThePolicyAndAgreeStoresConsentAndTheVersion() {
        MainFragmentActivity activity = start();
        assertEquals(1, Screens.dialogs(activity).size());
        View dialogView = Screens.dialogs(activity).get(0).getWindow().getDecorView();
        // Index 1 is the second non-empty visible text in the dialog, the body that carries the
        // links; adding a text above it in the layout would shift this index.
        String text = Screens.texts(dialogView).get(1);
        assertTrue(text, text.contains(context.getString(R.string.ServiceAgreement)));

        // the first link opens the policy screen with its page
        TextView consent = (TextView) Screens.withText(dialogView, text);
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.length(), ClickableSpan.class);
        // The body must hold exactly three clickable spans; only the first is followed here, and
        // it must lead to the service agreement.
        assertEquals(3, links.length);
        links[0].onClick(consent);
        Intent policy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        // The policy screen receives the page to show through the "url" extra.
        assertEquals(NativeBridge.getServiceAgreementUrl(), policy.getStringExtra("url"));

        Screens.clickInDialog(activity, context.getString(R.string.Agree));
        // Agreeing asks for exactly the storage permission and nothing else.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(PrefUtils.getBoolean(context, "sp_agree_policy", false));
        // This is the same pair of values that Screens.agreed stores, which lets other tests start
        // past the dialog.
        assertEquals(32, PrefUtils.getLong(context, "SP_version_code", 0));
        assertEquals(0, Screens.dialogs(activity).size());
        // Unlike Disagree, agreeing leaves the activity running.
        assertFalse(activity.isFinishing());

        // A second start, with consent stored, shows no dialog.
        assertEquals(0, Screens.dialogs(start()).size());
    }

    @Test
    public void aNewerVersionAsksAgainAndDisagreeCloses() {
        PrefUtils.saveBoolean(context, "sp_agree_policy", true);
        // A stored code below the current one counts as consent to an older version, so the dialog
        // shows again; Disagree then finishes the activity.
        PrefUtils.saveLong(context, "SP_version_code", 31);
        MainFragmentActivity activity = start();
        Screens.clickInDialog(activity, context.getString(R.string.Disagree));
        assertTrue(activity.isFinishing());
    }
}
