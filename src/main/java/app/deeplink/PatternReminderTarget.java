/*
 * Singleton target for "/patterns/pattern_reminder". As a plain DeepLinkTarget, resolving it
 * leaves the intent's extra in place.
 */
package app.deeplink;

public final class PatternReminderTarget implements app.deeplink.DeepLinkTarget {
    public static final app.deeplink.PatternReminderTarget INSTANCE;

    static {
        app.deeplink.PatternReminderTarget patternReminderTarget = new app.deeplink.PatternReminderTarget();
        INSTANCE = patternReminderTarget;
    }


    public String getRoutePath() {
        return "/patterns/pattern_reminder";
    }
}
