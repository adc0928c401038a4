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
            return "https://portal.example/ciam/invitation/general-flow?redirectURI=https://app.example/oidc/success&apiKey=YOUR_API_KEY";
        } else if (Intrinsics.areEqual(flow, Flow.LoginFlow.instance)) {
            config.getAuthorizeUrl();
            config.getApiKey();
            config.getClientId();
            config.getRedirectUrl();
            return "https://login.example/oidc/authorize?apiKey=YOUR_API_KEY&client_id=YOUR_CLIENT_ID&redirect_uri=https://app.example/oidc/success";
        } else if (Intrinsics.areEqual(flow, Flow.AccountDeletionFlow.instance)) {
            config.getPortalUrl();
            config.getAccountDeletionPath();
            return "https://portal.example/ciam/account-info/account-deletion?redirectUri=myapp://authentication&apiKey=YOUR_API_KEY&clientId=YOUR_CLIENT_ID";
        } else if (Intrinsics.areEqual(flow, Flow.HomeFlow.instance)) {
            config.getPortalUrl();
            config.getHomePath();
            return "https://portal.example/ciam/home?redirectUri=myapp://authentication&apiKey=YOUR_API_KEY&clientId=YOUR_CLIENT_ID";
        } else if (Intrinsics.areEqual(flow, Flow.PrivacyFlow.instance)) {
            config.getPortalUrl();
            return "https://portal.example/ciam/privacy-legal?redirectUri=myapp://authentication&apiKey=YOUR_API_KEY&clientId=YOUR_CLIENT_ID";
        } else {
            throw new b5.b_2();
        }
    }
}
