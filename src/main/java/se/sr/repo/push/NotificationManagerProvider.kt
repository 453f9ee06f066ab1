/*
 * Hides how a NotificationManagerCompat is obtained; the property may be null.
 */
package se.sr.repo.push

import androidx.core.app.NotificationManagerCompat

internal interface NotificationManagerProvider {
    val notificationManager: NotificationManagerCompat?
}
