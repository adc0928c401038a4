package app.notifications3;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.GoogleApiAvailability;

import app.logging.AppLogger;

public final class NotificationPermissionChecker {
   public final Context context;

   public NotificationPermissionChecker(Context context) {
      super();
      this.context = context;
   }

   /**
    * Any result other than 0 (ConnectionResult.SUCCESS) counts as unavailable, including missing,
    * disabled or outdated services.
    */
   public final boolean isGooglePlayServicesAvailable() {
      if (GoogleApiAvailability.getInstance()
         .isGooglePlayServicesAvailable(this.context)
         != 0) {
         AppLogger.INSTANCE.warn("NotificationManager: Google player services missing or must be updated ");
         return false;
      } else {
         AppLogger.INSTANCE.info("NotificationManager Google play services updated");
         return true;
      }
   }

   /** Whether the app may post notifications (the diabetes-type screen's name for [areNotificationsEnabled]). */
   public final boolean isEnabled() {
      return areNotificationsEnabled();
   }

   /** Whether the app may post notifications (the VelviVo setup's name for [areNotificationsEnabled]). */
   public final boolean hasPermission() {
      return areNotificationsEnabled();
   }

   public final boolean areNotificationsEnabled() {
      // Nothing is cached: each call asks the system again and logs the answer. The user can turn
      // notifications off in system settings at any time.
      boolean enabled = NotificationManagerCompat.from(this.context).areNotificationsEnabled();
      AppLogger.INSTANCE.debug("NotificationManager Notifications are enabled: " + enabled);
      return enabled;
   }

   /** Whether push notifications can be had on this device (Google Play services). */
   public final boolean isAvailable() {
      return isGooglePlayServicesAvailable();
   }
}
