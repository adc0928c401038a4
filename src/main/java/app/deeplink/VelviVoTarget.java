/*
 * Singleton route that resolve returns for "/sleep_genius", removing the extra.
 */
package app.deeplink;

public final class VelviVoTarget implements app.deeplink.DeepLinkRoute {
    public static final app.deeplink.VelviVoTarget INSTANCE;

    static {
        app.deeplink.VelviVoTarget velviVoTarget = new app.deeplink.VelviVoTarget();
        INSTANCE = velviVoTarget;
    }


    public String getRoutePath() {
        return "/sleep_genius";
    }
}
