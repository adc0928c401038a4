/*
 * Marker type: resolving a target of this type removes the intent's deep link extra.
 */
package app.deeplink;

public interface DeepLinkRoute extends app.deeplink.DeepLinkTarget {
}
