/*
 * Holds a notification's display name, its dismissed flag and the time it was last shown.
 */
package app.storage4;

import java.time.ZonedDateTime;

public interface NotificationState {

    String getDisplayName();

    boolean isDismissed();

    void setDismissed(boolean dismissed);

    void setLastShownAt(ZonedDateTime zonedDateTime);
}
