/*
 * Singleton route that resolve returns for "/oidc/verification", after removing the intent's deep
 * link extra.
 */
package app.deeplink;

public final class OidcVerificationTarget implements app.deeplink.DeepLinkRoute {
    public static final app.deeplink.OidcVerificationTarget INSTANCE;

    static {
        app.deeplink.OidcVerificationTarget oidcVerificationTarget = new app.deeplink.OidcVerificationTarget();
        INSTANCE = oidcVerificationTarget;
    }


    public String getRoutePath() {
        return "/oidc/verification";
    }
}
