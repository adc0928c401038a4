/*
 * A deep link destination, identified by the route path that resolve compares against.
 */
package app.deeplink;

public interface DeepLinkTarget {

    public abstract String getRoutePath();
}
