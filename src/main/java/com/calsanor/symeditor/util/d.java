/*
 * Binds a set of static native methods, each returning a String, to the 'native-lib' library,
 * which the static initializer loads once when the class is initialized. If the library cannot be
 * found, loading throws UnsatisfiedLinkError and class initialization fails. Every later use of
 * the class then fails as well.
 */
package com.calsanor.symeditor.util;

public class d {
    // Loads the 'native-lib' library when this class is first used.
    static {
        // None of the native methods declared below can be linked until this call succeeds.
        System.loadLibrary("native-lib");
    }

    /**
     * Native methods implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public static native String a();
    public static native String b();
    public static native String c();
    public static native String d();
    public static native String e();
    public static native String f();
    public static native String g();
    public static native String k();
    public static native String l1();
    public static native String l10();
    public static native String l11();
    public static native String l12();
    public static native String l13();
    public static native String l14();
    public static native String l15();
    public static native String l2();
    public static native String l21();
    public static native String l22();
    public static native String l23();
    public static native String l3();
    public static native String l4();
    public static native String l5();
    public static native String l7();
    public static native String l8();
    public static native String l9();
    public static native String o();
    public static native String p();
    public static native String q();
}
