/*
 * Gives each string the app needs a descriptive accessor, returning the result of the matching
 * no-argument method of d unchanged. Nothing is cached, checked or transformed here, so every call
 * reaches d again and any failure there goes straight to the caller. Callers depend only on these
 * accessor names, so this class is the one place where the mapping to d's methods can change.
 */
package com.calsanor.symeditor.util;

/**
 * The app's hidden strings under the names their callers use: each value is one of the natives of {@link d}.
 */
public class NativeBridge {
    public static String buildInsertJs() {
        return d.l1();
    }

    public static String buildKeyJs() {
        return d.l2();
    }

    public static String buildCmdJs() {
        return d.l3();
    }

    public static String buildToolBarJs() {
        return d.l4();
    }

    public static String buildSetLatexJs() {
        return d.l5();
    }

    public static String buildPreviewJs() {
        return d.l7();
    }

    public static String buildInsertCodeJs() {
        return d.l8();
    }

    public static String buildConvertJs() {
        return d.l9();
    }

    public static String buildLatexConvertJs() {
        return d.l10();
    }

    public static String buildMathmlConvertJs() {
        return d.l11();
    }

    public static String buildLoadJs() {
        return d.l12();
    }

    public static String getCurrentLatexJs() {
        return d.l13();
    }

    public static String getLatexForSave() {
        return d.l14();
    }

    public static String buildManualJs() {
        return d.l15();
    }

    /**
     * Tests compare this value with the url extra of the policy screen opened from the consent
     * dialog and from the subscription screen, so both must pass it on unchanged.
     */
    public static String getServiceAgreementUrl() {
        return d.l21();
    }

    /**
     * The subscription test pairs this value with the privacy link.
     */
    public static String getPrivacyPolicyUrl() {
        return d.l22();
    }

    public static String getPrivilegeUrl() {
        return d.l23();
    }

    /**
     * Unlike the other page links, this one comes from q rather than from the numbered methods.
     */
    public static String getAutoRenewalAgreementUrl() {
        return d.q();
    }

    /**
     * Each accessor below keeps the same pattern: one call, with its result returned as is.
     */
    public static String getBaseUrl() {
        return d.a();
    }

    public static String getEditorHtml() {
        return d.b();
    }

    public static String getMimeType() {
        return d.c();
    }

    public static String getEncoding() {
        return d.d();
    }

    public static String jsInterfaceName() {
        return d.e();
    }

    public static String getCookieDomain() {
        return d.f();
    }

    public static String getServerUrl() {
        return d.g();
    }

    public static String getCryptoKey() {
        return d.k();
    }

    public static String getKey() {
        return d.o();
    }

    public static String getPublicKey() {
        return d.p();
    }
}
