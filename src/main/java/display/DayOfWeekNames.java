/*
 * Gives a day's narrow name in the default locale, read on each call; in English, Monday gives
 * "M".
 */
package display;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

public final class DayOfWeekNames {

	public static String getNarrowName(DayOfWeek dayOfWeek) {
		TextStyle textStyle = TextStyle.NARROW;
		Locale defaultLocale = Locale.getDefault();
		String dayOfWeekText = dayOfWeek.getDisplayName(textStyle, defaultLocale);

		return dayOfWeekText;
	}

}
