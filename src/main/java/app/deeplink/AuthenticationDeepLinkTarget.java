/*
 * Singleton deep link route whose path is a full scheme URI rather than a bare path.
 * DeepLinkResolver.resolve has no branch that compares against it.
 */
package app.deeplink;

public final class AuthenticationDeepLinkTarget implements app.deeplink.DeepLinkRoute {
    public static final app.deeplink.AuthenticationDeepLinkTarget INSTANCE;

    static {
        app.deeplink.AuthenticationDeepLinkTarget authenticationDeepLinkTarget = new app.deeplink.AuthenticationDeepLinkTarget();
        INSTANCE = authenticationDeepLinkTarget;
    }


    public String getRoutePath() {
        return "sampleapp://authentication";
    }
}
