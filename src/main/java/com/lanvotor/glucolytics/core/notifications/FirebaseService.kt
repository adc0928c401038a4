/*
 * Turns incoming Firebase Cloud Messaging data messages into local notifications and keeps device
 * registration in step with refreshed push tokens. For a message with data, it recreates a
 * high-importance channel and picks a NotificationTextSource from the payload's "title" value.
 * That source supplies the title, body, metadata and deep link of a notification whose tap opens
 * the splash action. The token path saves the new token and registers or unregisters the device
 * when a user access token exists. Both collaborators are resolved from Koin lazily.
 */
package com.lanvotor.glucolytics.core.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.time.SystemClock
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.roche.smartguide.predict.eu.R
import kotlinx.coroutines.launch
import app.logging.AppLogger
import org.koin.android.ext.android.get
import app.notifications.patterns.PatternParser as PatternReminderParser
import app.notifications3.DeviceRegistrar
import app.notifications3.NotificationDispatcher
import app.notifications3.NotificationTextSource
import app.notifications3.PatternNotificationTextSource as PatternReminderNotification
import app.notifications3.PatternSummaryNotification
import app.notifications3.ShortTermHypoNotification
import app.notifications3.VelviVoNotification
import app.shorttermhypo.ShortTermHypoDataParser as ShortTermHypoParser
import app.notify.NotificationBodyParser as VelviVoParser
import app.patternsummary.PatternSummaryDataParser as WeeklySummaryParser
import java.util.UUID

/**
 * Handles processing of incoming remote messages and token refresh.
 */
@Keep
@Suppress("TooManyFunctions")
class FirebaseService : FirebaseMessagingService() {

	/**
	 * Resolved from Koin on first use. Synchronized so concurrent callbacks share one instance.
	 * Only onNewToken reads it.
	 */
	private val tokenRepository: Lazy<DeviceRegistrar> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		get<DeviceRegistrar>()
	}

	/**
	 * Supplies the context, vibration pattern, text provider, mapper and preferences that every
	 * notification source below is built from.
	 */
	private val notificationBuilder: Lazy<NotificationDispatcher> =
		lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
			get<NotificationDispatcher>()
		}

	override fun onMessageReceived(message: RemoteMessage) {
		AppLogger.log("Message data payload entries: " + message.data.size)
		AppLogger.log("From: " + message.from)
		if (message.notification != null) {
			AppLogger.log("Message Notification received")
		}
		val dispatcher = notificationBuilder.value
		// A message with an empty data map is only logged and produces no notification.
		if (message.data.isNotEmpty()) {
			val context = dispatcher.context
			// Created on every data message. Creating a channel with an existing ID does not add a
			// duplicate. The ID must match the one passed to the builder further down.
			val channel = NotificationChannel(
				"ID_CHANNEL_NOTIFICATIONS",
				context.getString(R.string.push_notifications_channel_name),
				NotificationManager.IMPORTANCE_HIGH
			)
			channel.enableVibration(true)
			channel.vibrationPattern = dispatcher.vibrationPattern
			val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(channel)

			// The "title" key of the payload selects which kind of notification is built
			val source: NotificationTextSource? = when (message.data["title"]) {
				"sleep_genius_title" -> VelviVoNotification(
					VelviVoParser(dispatcher.textProvider, dispatcher.mapper),
					dispatcher.preferences,
					dispatcher.textProvider,
					dispatcher.mapper
				)
				"short_term_hypo_title" -> {
					SystemClock
					ShortTermHypoNotification(
						ShortTermHypoParser(dispatcher.mapper, dispatcher.textProvider),
						dispatcher.preferences
					)
				}
				"pn_pattern_reminder_title_key" -> PatternReminderNotification(
					PatternReminderParser(dispatcher.textProvider, dispatcher.mapper),
					message
				)
				"patterns_weekly_summary_title" -> PatternSummaryNotification(
					WeeklySummaryParser(dispatcher.textProvider, dispatcher.mapper)
				)
				else -> null
			}

			// A missing or unrecognised title yields null, so nothing is posted.
			if (source != null) {
				// PendingIntents that differ only in extras count as equal. A random request code
				// keeps FLAG_UPDATE_CURRENT from overwriting the extras of notifications still on
				// screen.
				val requestCode = UUID.randomUUID().hashCode()
				// Resolved only by its action string.
				val splashIntent = Intent("com.lanvotor.glucolytics.feature.splash")
				val intent = Intent(splashIntent)
				intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
				// The splash screen receives the source's ID, type and deep-link value as extras.
				val metadata = source.metadata()
				intent.putExtra("notificationID", metadata.id)
				intent.putExtra("notificationType", metadata.type)
				intent.putExtra("deep-link-extra", source.deepLink().value())
				// FLAG_IMMUTABLE is required for PendingIntents from Android 12 onward.
				val pendingIntent = PendingIntent.getActivity(
					context,
					requestCode,
					intent,
					PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
				)
				val notification = NotificationCompat.Builder(context, "ID_CHANNEL_NOTIFICATIONS")
					.setSmallIcon(R.drawable.ic_notification)
					.setPriority(NotificationCompat.PRIORITY_HIGH)
					.setVibrate(dispatcher.vibrationPattern)
					.setContentIntent(pendingIntent)
					.setAutoCancel(true)
					.setContentTitle(source.title(message, context))
					.setContentText(source.body(message, context))
					.setStyle(NotificationCompat.BigTextStyle().bigText(source.body(message, context)))
					.build()
				// Uses the metadata ID as the tag with a fixed ID of 0. A later message with the
				// same metadata ID replaces the earlier notification instead of stacking.
				NotificationManagerCompat.from(context).notify(source.metadata().id, 0, notification)
			}
		}
	}

	override fun onNewToken(token: String) {
		AppLogger.log("New firebase token received")
		val registrar = tokenRepository.value
		val settings = registrar.repo
		// When the settings report unavailable, the new token is dropped entirely.
		if (settings.isAvailable()) {
			// With a known user the device registration follows the new token as well
			if (registrar.helper.localTokenDataSource.getTokens().accessToken.length > 0) {
				// Saving and (un)registering run in separate coroutines. This code does not order
				// them.
				registrar.scope.launch { registrar.saveToken(token) }
				// With notifications disabled, the device is unregistered instead of registered.
				if (settings.areNotificationsEnabled()) {
					registrar.scope.launch { registrar.registerDevice(token) }
				} else {
					registrar.scope.launch { registrar.unregisterDevice(token) }
				}
			} else {
				registrar.scope.launch { registrar.saveToken(token) }
			}
		}
	}
}
