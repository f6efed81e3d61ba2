/*
 * One shared instance holds the guide screens' primary colour as a fixed "#AARRGGBB" string; the
 * field is final and has no setter, so the colour never changes at run time.
 */
package com.test.rommatch.util;

/**
 * Holds the guide screens' theme.
 */
public final class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    private final String primaryColor = "#FF1E63C8";

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }
}
