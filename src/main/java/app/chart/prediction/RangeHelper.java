/*
 * Classifies a glucose reading against the fixed bounds 40 and 300 and two flag tests. A reading
 * is high above 300 or when flagged high, and low below 40 or when flagged low.
 */
package app.chart.prediction;

import java.util.List;

public final class RangeHelper {
    public static boolean isHigh(double cgm, List flags) {
        return cgm > 300.0d || dn.i_2.s(flags);
    }

    public static boolean isLow(double cgm, List flags) {
        return cgm < 40.0d || dn.i_2.t(flags);
    }

    /**
     * The high checks win over the low ones. For example, 350 gives 300, 25 gives 0, and 120 gives
     * 120.
     */
    public static int clampToRange(int cgm, List flags) {
        if (cgm <= 300 && !dn.i_2.s(flags)) {
            if (cgm < 40 || dn.i_2.t(flags)) {
                return 0;
            }
            return cgm;
        }
        return 300;
    }
}
