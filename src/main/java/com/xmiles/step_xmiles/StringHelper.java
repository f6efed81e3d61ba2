/*
 * Both methods return their argument unchanged, so any string passed through either reads exactly
 * as written, null included.
 */
package com.xmiles.step_xmiles;

/**
 * The app's string-hiding helper. Its hidden strings are not decoded here: each call hands back
 * what it is given.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String get(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}
