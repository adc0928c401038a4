/*
 * Static helpers for Java callers: notification permission state and its request, a count of the
 * app's running activities, a manufacturer-and-model string, and a dialog prompting a browser
 * install or update.
 */
package app.ui.common

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.notifications3.NotificationPermissionChecker

/** Notification permission, activity count, device info and the browser update dialog. */
object NotificationPermissions {
    /**
     * Request code sent with the permission request and returned by requestCode, so the result
     * callback can match it.
     */
    private const val NOTIFICATION_PERMISSION_REQUEST = 1001

    @JvmStatic
    fun isPermissionsEnabled(context: Context): Boolean = NotificationPermissionChecker(context).areNotificationsEnabled()

    @JvmStatic
    fun activityCount(context: Context): Int {
        val manager = context.getSystemService(ActivityManager::class.java) ?: return 0
        // Sums the activities of every task of this app; 0 when the ActivityManager service is
        // unavailable.
        return manager.appTasks.sumOf { it.taskInfo.numActivities }
    }

    @JvmStatic
    fun getDeviceInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Below API 33 there is no runtime notification permission, so only the enabled state counts;
     * from 33 on, both must hold.
     */
    @JvmStatic
    fun getStatus(baseActivity: Activity): Boolean =
        (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) &&
            isPermissionsEnabled(baseActivity)

    @JvmStatic
    fun requestCode(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= 33 && !getStatus(activity)) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST)
        }
        // The code comes back even when no request was made.
        return NOTIFICATION_PERMISSION_REQUEST
    }

    @JvmStatic
    fun showDialog(context: Context, onUpdate: () -> Any?) {
        // OK runs onUpdate; Cancel, back or a tap outside only dismiss the dialog.
        AlertDialog.Builder(context)
            .setTitle("Browser not available")
            .setMessage("The page can't be opened. Install or update Google Chrome to continue.")
            .setPositiveButton(android.R.string.ok) { _, _ -> onUpdate() }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(true)
            .show()
    }

    @JvmStatic
    fun show(context: Context, onUpdate: () -> Any?) = showDialog(context, onUpdate)

    @JvmStatic
    fun checkPermission(context: Context, onUpdate: () -> Any?) = showDialog(context, onUpdate)
}
