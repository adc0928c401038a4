/*
 * Parses a deep link string into UriData. resolve treats a null result as an unknown path.
 */
package app.deeplink;

public interface UriDataSource {

    public abstract app.deeplink.UriData parseUriData(String str);
}
