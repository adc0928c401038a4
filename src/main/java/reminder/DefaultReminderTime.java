package reminder;

import app.time.Clock;
import app.time.SystemClock;

import io.Strings;

import java.time.LocalDateTime;

public final class DefaultReminderTime {
    public final Clock clock = SystemClock.INSTANCE;

    public DefaultReminderTime() {
    }

    /** Parses the stored time, or falls back to today at 22:30:00 when none is set. */
    public final java.time.LocalDateTime resolveTime(java.lang.String raw) {
        LocalDateTime time;
        // Null or blank input takes the default path; anything else must be parseable.
        if (!(raw != null && !Strings.isBlank(raw))) {
            time = clock.now().toLocalDateTime();
            // Keeps today's date from the clock and sets only hour, minute and second.
            time = time.withHour(22).withMinute(30).withSecond(0);
        } else {
            time = SystemClock.INSTANCE.parse(raw).toLocalDateTime();
        }
        return time;
    }
}
