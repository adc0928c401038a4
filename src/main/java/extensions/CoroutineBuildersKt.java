package extensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.resources.ResourceStrings;
import com.roche.smartguide.predict.eu.R;
import java.time.DayOfWeek;
import java.time.temporal.WeekFields;
import java.util.Locale;

// R8-merged facade: kotlinx.coroutines.BuildersKt.launch (library members only).
public final class CoroutineBuildersKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // When bit 0 of mask is set, no context was given, so EmptyCoroutineContext is used
        // instead.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    // app functions R8 merged into the facade: the calendar's day styles (app.calendar2.CalendarAdapter)

    /** The first day of the week where the locale is used. */
    public static DayOfWeek getFirstDayOfWeek(Locale locale) {
        // Locale.US gives SUNDAY and Locale.FRANCE gives MONDAY.
        return WeekFields.of(locale).getFirstDayOfWeek();
    }

    /**
     * Selects a day: the day before ({@code previous}, a pattern's day if {@code previousMarked}) is shown unselected
     * again, the new one on a circle of {@code selectionColor}.
     */
    public static void applyDayStyle(TextView day, TextView previous, boolean previousMarked, int markingColor, int selectionColor) {
        if (previous != null) {
            // A null previous is skipped, and then only the new day is styled.
            ui.CalendarLabelsKt.setLabelState(previous, markingColor, previousMarked);
        }
        // Each call makes a new drawable, so selected days never share one background whose colour
        // change would reach them all.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(day.getContext(), selectionColor));
        day.setBackground(circle);
        // The text colour is the fixed selected-day colour, whatever selectionColor is.
        day.setTextColor(ContextCompat.getColor(day.getContext(), R.color.calendar_day_selected_text));
    }

    /** Marks a day of the pattern: its number in the pattern's colour. */
    public static void applyMarkedStyle(TextView day, int markingColor, ResourceStrings resources) {
        // Only the text colour changes, and any background the day had is left as it is.
        day.setTextColor(ContextCompat.getColor(resources.context, markingColor));
    }
}
