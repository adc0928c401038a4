package app.settings2;

/**
 * Interface for storing and retrieving a token.
 */
public interface TokenStore {
    /**
     * Sets the token.
     *
     * @param s The token.
     */
    void setToken(String s);

    /**
     * Retrieves the token.
     *
     * @return The token.
     */
    String getToken();
}
