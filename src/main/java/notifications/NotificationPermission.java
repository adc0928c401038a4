package notifications;

/**
 * Implementations keep the flag set by enable and report it through getState.
 */
public interface NotificationPermission {
  void enable();

  boolean getState();

  /** Records that the user answered the notification permission request (the push screen's name for [enable]). */
  default void handle() {
    enable();
  }
}
