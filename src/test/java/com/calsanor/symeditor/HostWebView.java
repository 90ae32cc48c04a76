/*
 * Shadows WebView so that restoreState with a null bundle returns null instead of reaching the
 * Robolectric implementation; any real bundle is passed through unchanged.
 */
package com.calsanor.symeditor;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Host fix: Android's WebView.restoreState(null) returns null, Robolectric's shadow throws. The editor
 * fragment restores a null state on every first start.
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {
    @Implementation
    @Override
    protected WebBackForwardList restoreState(Bundle inState) {
        // A null answer matches what the platform gives when nothing was restored.
        return inState == null ? null : super.restoreState(inState);
    }
}
