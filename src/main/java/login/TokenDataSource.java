package login;

import authdomain.AuthRepository;

/** The token source as its adapter names it: the network module's {@link AuthRepository}. */
public interface TokenDataSource extends AuthRepository {
}
