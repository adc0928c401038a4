/*
 * Singleton route that resolve returns when the parsed path equals "/app/home", removing the
 * extra.
 */
package app.deeplink;

public final class HomeDeepLinkTarget implements app.deeplink.DeepLinkRoute {
    public static final app.deeplink.HomeDeepLinkTarget INSTANCE;

    static {
        app.deeplink.HomeDeepLinkTarget homeDeepLinkTarget = new app.deeplink.HomeDeepLinkTarget();
        INSTANCE = homeDeepLinkTarget;
    }


    public String getRoutePath() {
        return "/app/home";
    }
}
