package app.chart;

/**
 * A measurable value that can be compared.
 */
public interface Measurable extends Comparable<Measurable> {
    double getValue();

    /**
     * Default implementation for comparison using the value property.
     */
    final class ValueComparator {
        public static int compare(Measurable measurable, Measurable other) {
            // Double.compare orders NaN above every value and -0.0 below 0.0.
            return Double.compare(measurable.getValue(), other.getValue());
        }
    }
}
