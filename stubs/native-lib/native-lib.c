/* Stand-in for the app's native-lib on this host (Robolectric): JNI natives of util/d with
   placeholder values shaped for their use (template %s counts, 8-character keys, loopback URLs).
   The real library is not in the sources; none of these are its values. */
#include <jni.h>

static jstring str(JNIEnv *env, const char *s) {
  return (*env)->NewStringUTF(env, s);
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l1(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.insert(\"%s\")");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l2(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.key(\"%s\")");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l3(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.cmd(\"%s\")");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l4(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.toolbar(\"%s\")");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l5(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.setLatex(%s)");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l7(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.preview(%s)");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l8(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.insertCode(%s)");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l9(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.convert(%s, %s)");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l10(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.latexConvert(%s, %s)");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l11(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.mathmlConvert(%s, %s)");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l12(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.load(%s, %s, %s)");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l13(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.currentLatex()");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l14(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.latexForSave()");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l15(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editor.manual()");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l21(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "http://127.0.0.1/agreement");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l22(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "http://127.0.0.1/privacy");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_l23(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "http://127.0.0.1/privilege");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_q(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "http://127.0.0.1/renewal");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_a(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "http://127.0.0.1/");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_b(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "<html><head><title>editor</title></head><body><div id=\"editor\"></div></body></html>");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_c(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "text/html");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_d(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "utf-8");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_e(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "editorBridge");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_f(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "127.0.0.1");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_g(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "http://127.0.0.1:18080/");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_k(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "k3y-s4ve");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_o(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "k3y-c0de");
}

JNIEXPORT jstring JNICALL Java_com_calsanor_symeditor_util_d_p(JNIEnv *env, jclass cls) {
  (void) cls;
  return str(env, "placeholder-not-a-key");
}
