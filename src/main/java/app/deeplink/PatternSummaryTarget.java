/*
 * Singleton route that resolve returns for "/patterns/pattern_summary", after removing the
 * intent's deep link extra.
 */
package app.deeplink;

public final class PatternSummaryTarget implements app.deeplink.DeepLinkRoute {
    public static final app.deeplink.PatternSummaryTarget INSTANCE;

    static {
        app.deeplink.PatternSummaryTarget patternSummaryTarget = new app.deeplink.PatternSummaryTarget();
        INSTANCE = patternSummaryTarget;
    }


    public String getRoutePath() {
        return "/patterns/pattern_summary";
    }
}
