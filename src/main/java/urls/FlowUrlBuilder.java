/*
 * Turns a Flow marker into a full URL by joining config values: a base, a path, and query
 * parameters for the redirect target, API key and client id. Each branch joins strings directly,
 * so config values go into the URL exactly as returned.
 */
package urls;

import rl.Intrinsics;

import config.BuildConfigProvider;

public final class FlowUrlBuilder {
    public final BuildConfigProvider config;

    public FlowUrlBuilder(BuildConfigProvider config) {
        this.config = config;
    }

    public String buildUrl(Flow flow) {
        config.getApiKey();
        config.getClientId();

        if (Intrinsics.areEqual(flow, Flow.InvitationFlow.instance)) {
            config.getPortalUrl();
            config.getInvitationPath();
            config.getRedirectUrl();
            config.getApiKey();
            // Invitation uses redirectURI and apiKey only, with no client id.
            return config.getPortalUrl() + config.getInvitationPath() + "?redirectURI=" + config.getRedirectUrl() + "&apiKey=" + config.getApiKey();
        } else if (Intrinsics.areEqual(flow, Flow.LoginFlow.instance)) {
            config.getAuthorizeUrl();
            config.getApiKey();
            config.getClientId();
            config.getRedirectUrl();
            // Login starts from the authorize URL rather than the portal URL, with client_id and
            // redirect_uri in snake case.
            return config.getAuthorizeUrl() + "?apiKey=" + config.getApiKey() + "&client_id=" + config.getClientId() + "&redirect_uri=" + config.getRedirectUrl();
        } else if (Intrinsics.areEqual(flow, Flow.AccountDeletionFlow.instance)) {
            config.getPortalUrl();
            config.getAccountDeletionPath();
            // Deletion, home and privacy share a fixed redirectUri and differ only in what follows
            // the portal URL.
            return config.getPortalUrl() + config.getAccountDeletionPath() + "?redirectUri=myapp://authentication&apiKey=" + config.getApiKey() + "&clientId=" + config.getClientId();
        } else if (Intrinsics.areEqual(flow, Flow.HomeFlow.instance)) {
            config.getPortalUrl();
            config.getHomePath();
            return config.getPortalUrl() + config.getHomePath() + "?redirectUri=myapp://authentication&apiKey=" + config.getApiKey() + "&clientId=" + config.getClientId();
        } else if (Intrinsics.areEqual(flow, Flow.PrivacyFlow.instance)) {
            config.getPortalUrl();
            // The privacy path is a literal added straight after the portal URL, so that URL must
            // end with its own separator.
            return config.getPortalUrl() + "ciam/privacy-legal?redirectUri=myapp://authentication&apiKey=" + config.getApiKey() + "&clientId=" + config.getClientId();
        } else {
            // Any other Flow, or null, ends here with b5.b_2 thrown.
            throw new b5.b_2();
        }
    }
}
