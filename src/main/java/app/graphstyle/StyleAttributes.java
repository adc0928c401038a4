/*
 * Holds eight resource attribute ids as a public static array in a fixed order.
 */
package app.graphstyle;

/**
 * Styleable attribute ids.
 */
public final class StyleAttributes {
    public static final int[] attributes = {2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495,
            2130903496, 2130903497};
}
