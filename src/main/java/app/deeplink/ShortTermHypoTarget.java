/*
 * Singleton route that resolve returns for "/short_term_hypo", after removing the intent's deep
 * link extra.
 */
package app.deeplink;

public final class ShortTermHypoTarget implements app.deeplink.DeepLinkRoute {
    public static final app.deeplink.ShortTermHypoTarget INSTANCE;

    static {
        app.deeplink.ShortTermHypoTarget shortTermHypoTarget = new app.deeplink.ShortTermHypoTarget();
        INSTANCE = shortTermHypoTarget;
    }


    public String getRoutePath() {
        return "/short_term_hypo";
    }
}
