/*
 * Closed set of marker types, each with one shared instance, naming which web flow FlowUrlBuilder
 * builds a URL for. Callers must pass those instances, since a new one matches no branch.
 */
package urls;

public interface Flow {
    final class InvitationFlow implements Flow {
        public static final InvitationFlow instance = new InvitationFlow();
    }

    final class LoginFlow implements Flow {
        public static final LoginFlow instance = new LoginFlow();
    }

    final class AccountDeletionFlow implements Flow {
        public static final AccountDeletionFlow instance = new AccountDeletionFlow();
    }

    final class HomeFlow implements Flow {
        public static final HomeFlow instance = new HomeFlow();
    }

    final class PrivacyFlow implements Flow {
        public static final PrivacyFlow instance = new PrivacyFlow();
    }

}
