package com.calsanor.symeditor;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.calsanor.symeditor.activity.MainFragmentActivity;
import com.calsanor.symeditor.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J1: the consent dialog on first start. Activities are never destroyed (onDestroy exits). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private MainFragmentActivity start() {
        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Screens.idle();
        return activity;
    }

    @Test
    public void agreeStoresConsentAndTheVersion() {
        MainFragmentActivity activity = start();
        assertEquals(1, Screens.dialogs(activity).size());
        String text = String.join("\n", Screens.texts(Screens.dialogs(activity).get(0).getWindow().getDecorView()));
        assertTrue(text, text.contains(context.getString(R.string.ServiceAgreement)));

        Screens.clickInDialog(activity, context.getString(R.string.Agree));
        assertTrue(PrefUtils.getBoolean(context, "sp_agree_policy", false));
        assertEquals(32, PrefUtils.getLong(context, "SP_version_code", 0));
        assertEquals(0, Screens.dialogs(activity).size());
        assertFalse(activity.isFinishing());

        assertEquals(0, Screens.dialogs(start()).size());
    }

    @Test
    public void aNewerVersionAsksAgainAndDisagreeCloses() {
        PrefUtils.saveBoolean(context, "sp_agree_policy", true);
        PrefUtils.saveLong(context, "SP_version_code", 31);
        MainFragmentActivity activity = start();
        Screens.clickInDialog(activity, context.getString(R.string.Disagree));
        assertTrue(activity.isFinishing());
    }
}
