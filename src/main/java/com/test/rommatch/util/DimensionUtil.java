/*
 * Converts a dp value to pixels by multiplying it by the system display density, e.g. 8 dp at
 * density 2.0 gives 16 px.
 */
package com.test.rommatch.util;

import android.content.res.Resources;

/**
 * Converts dp to pixels by the display's density.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
