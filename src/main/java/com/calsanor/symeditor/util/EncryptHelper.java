/*
 * Encrypts and decrypts strings with DES in CBC mode, with the ciphertext carried as Base64 text,
 * and hashes strings to lowercase hex SHA-1. Encrypt and Decrypt build both the key and the IV
 * from the UTF-8 bytes of the same key string. Text therefore decrypts only with the exact key
 * that produced it. Both return an empty string instead of throwing when an input is empty or any
 * cipher step fails.
 */
package com.calsanor.symeditor.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 加密算法
 */
public class EncryptHelper {
    // 解密
    public static String Decrypt(String sSrc, String sKey) {
        // 判断输入和Key是否为空
        if (TextUtils.isEmpty(sSrc) || TextUtils.isEmpty(sKey)) {
            return "";
        }
        // Decoding runs outside the try, so malformed Base64 throws IllegalArgumentException to
        // the caller instead of giving an empty string.
        byte[] raw = Base64.decode(sSrc.getBytes(), Base64.DEFAULT);
        byte[] originalBytes = null;
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec DESKey = new DESKeySpec(sKey.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(DESKey);
            // DES in CBC mode needs an 8-byte IV, so only a key of exactly 8 UTF-8 bytes passes
            // init. Any other length ends in the catch.
            IvParameterSpec iv = new IvParameterSpec(sKey.getBytes(StandardCharsets.UTF_8));
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            originalBytes = cipher.doFinal(raw);
        } catch (Exception e) {
            originalBytes = null;
        }
        return originalBytes == null ? "" : new String(originalBytes);
    }

    // 加密
    public static String Encrypt(String sSrc, String sKey) {
        if (TextUtils.isEmpty(sSrc) || TextUtils.isEmpty(sKey)) {
            return "";
        }
        byte[] encryptedBytes = null;
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec DESKey = new DESKeySpec(sKey.getBytes(StandardCharsets.UTF_8));// 从原始密匙数据创建DESKeySpec对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES"); // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey对象
            SecretKey key = keyFactory.generateSecret(DESKey);
            IvParameterSpec iv = new IvParameterSpec(sKey.getBytes(StandardCharsets.UTF_8));
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);// 用密匙初始化Cipher对象
            // Plaintext bytes use the platform default charset, which matches the new String call
            // in Decrypt.
            encryptedBytes = cipher.doFinal(sSrc.getBytes());// 现在，获取数据并加密
        } catch (Exception e) {
            encryptedBytes = null;
        }
        // Base64.DEFAULT breaks the output into lines and ends it with a newline, and Decrypt's
        // decode accepts this.
        return encryptedBytes == null ? "" : new String(Base64.encode(encryptedBytes, Base64.DEFAULT));
    }

    //生成 SHA-1
    public static String getSHA(String val) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
            digest.update(val.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return byte2hex(digest.digest());
    }

    private static String byte2hex(byte[] bytes) {
        String sign = "";
        // Each byte is masked to 0-255 and written as two hex digits, so 0x0A gives 0a and -1
        // gives ff. SHA-1's 20 bytes become 40 characters.
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sign += "0" + hex;
            } else {
                sign += hex;
            }
        }
        return sign;
    }
}
