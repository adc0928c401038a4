package com.lanvotor.glucolytics.core.notifications

import android.content.Context
import app.deeplink.DeepLinkTarget
import app.notifications3.NotificationId
import app.notifications3.NotificationTextSource
import com.google.firebase.messaging.RemoteMessage

// A notification's parts under the names FirebaseService reads them by.

fun NotificationTextSource.title(message: RemoteMessage, context: Context): String = getTitle(message, context)

/**
 * Each of these delegates to NotificationTextSource unchanged.
 */
fun NotificationTextSource.body(message: RemoteMessage, context: Context): String = getBody(message, context)

fun NotificationTextSource.metadata(): NotificationId = notificationId()

/**
 * The source's channel is what the tap's deep link opens.
 */
fun NotificationTextSource.deepLink(): DeepLinkTarget = channel

/** The deep link's path, handed on with the notification's tap. */
fun DeepLinkTarget.value(): String = routePath
