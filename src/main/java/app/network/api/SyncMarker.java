/*
 * Declares no members, so an implementing type gains only this marker type.
 */
package app.network.api;

public interface SyncMarker {
}
