/*
 * Wraps the standard Java signature check. It decodes a base64 X.509 RSA public key, verifies a
 * base64 signature over the UTF-8 bytes of the content and reports the outcome as a boolean.
 * getPublicKey takes the key from NativeBridge.
 */
package com.calsanor.symeditor.hms;

import android.util.Base64;

import com.calsanor.symeditor.util.NativeBridge;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Verifies IAP purchase data against its signature with the app's RSA public key.
 */
public class CipherUtil {
    private static final String SIGN_ALGORITHM = "SHA256WithRSA";

    /**
     * True only when sign is a valid SHA256WithRSA signature of content under publicKey (base64
     * X.509); false on any error.
     */
    public static boolean doCheck(String content, String sign, String publicKey) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initVerify(pubKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            // Bad base64, a malformed key or an unsupported algorithm all end up here. A false
            // result therefore does not tell a wrong signature apart from bad input.
            return false;
        }
    }

    public static String getPublicKey() {
        return NativeBridge.getPublicKey();
    }
}
