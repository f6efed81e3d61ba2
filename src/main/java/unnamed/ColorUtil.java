/*
 * Color.parseColor throws IllegalArgumentException on text it cannot parse, so a malformed theme
 * colour fails here.
 */
package unnamed;

import android.graphics.Color;

/**
 * Turns a theme colour, written as "#RRGGBB" or "#AARRGGBB", into the colour int that views take.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    public static int toDisplayColor(String color) {
        return Color.parseColor(color);
    }
}
