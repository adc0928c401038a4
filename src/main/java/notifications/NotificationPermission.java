package notifications;

public interface NotificationPermission {
  void enable();

  boolean getState();
}
