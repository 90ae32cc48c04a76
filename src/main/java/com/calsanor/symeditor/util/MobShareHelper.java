/*
 * Declares an empty class with no fields or methods.
 */
package com.calsanor.symeditor.util;

public class MobShareHelper {
}
