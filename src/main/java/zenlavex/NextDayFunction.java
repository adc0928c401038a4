/*
 * Returns the given LocalDate plus one day; non-LocalDate input throws ClassCastException.
 */
package zenlavex;

import java.time.LocalDate;
import java.util.function.UnaryOperator;

public final class NextDayFunction implements UnaryOperator {
	@Override
	public final Object apply(Object obj) {
		return ((LocalDate) obj).plusDays(1L);
	}
}
