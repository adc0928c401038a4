package graphstyle;

/** The graph's styleable as GraphView reads it (res/values/attrs_dashboard.xml). */
public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        /** axisMode, bgUnit, gridColor, labelFont, labelColor, axisFont, labelTextSize, visible. */
        public static final int[] attributes = com.roche.smartguide.predict.eu.R.styleable.GraphView;
    }
}
