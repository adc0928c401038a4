/*
 * Defines what a push notification source supplies: an id, a deep-link target, and body and title
 * text. NotificationTextResolver gives the common way to get the text: the push data's body or
 * title value is taken as the name of a string resource in the app package, and that resource's
 * text is returned.
 */
package app.notifications3;

import android.content.Context;
import app.deeplink.DeepLinkTarget;
import com.google.firebase.messaging.RemoteMessage;
import kotlin.jvm.internal.Intrinsics;

public interface NotificationTextSource {
    NotificationId notificationId();
    DeepLinkTarget getChannel();
    String getBody(RemoteMessage message, Context context);
    String getTitle(RemoteMessage message, Context context);

    final class NotificationTextResolver {

        public static String getBody(RemoteMessage message, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String resourceName = message.getData().getOrDefault("body", null);
            // A missing key, or a name that getIdentifier cannot find (it returns 0), yields an
            // empty string rather than an error.
            if (resourceName == null) return "";
            int resourceId = context.getResources().getIdentifier(resourceName,"string",context.getPackageName());
            if(resourceId != 0) {
                return context.getString(resourceId);
            } else {
                return "";
            }
        }

        public static String getTitle(RemoteMessage message, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String resourceName = message.getData().getOrDefault("title",null);
            if (resourceName == null) return "";
            int resourceId = context.getResources().getIdentifier(resourceName,"string",context.getPackageName());
            if(resourceId != 0) {
                return context.getString(resourceId);
            } else {
                return "";
            }
        }

    }

}
