/*
 * Builds SoundFileDownloadUserNotification objects from five providers: context, notification
 * utilities, a NotificationCompat.Builder, the download notification resources and a download
 * consumer. The constructor only stores the providers, and nothing is fetched until get runs. Each
 * get then fetches from all five, so each notification receives whatever the providers hand out at
 * that call.
 */
package se.sr.android.downloads.notification;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import se.sr.core.notifications.NotificationUtils;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer;

public final class SoundFileDownloadUserNotification_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider notificationUtilsProvider;

  private final Provider builderProvider;

  private final Provider resourceProvider;

  private final Provider consumerProvider;

  public SoundFileDownloadUserNotification_Factory(Provider contextProvider,
      Provider notificationUtilsProvider,
      Provider builderProvider,
      Provider resourceProvider,
      Provider consumerProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.builderProvider = builderProvider;
    this.resourceProvider = resourceProvider;
    this.consumerProvider = consumerProvider;
  }

  @Override
  public SoundFileDownloadUserNotification get() {
    // The providers are untyped, so each result is cast to its constructor parameter type; a
    // provider bound to the wrong type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (NotificationUtils) notificationUtilsProvider.get(), (NotificationCompat.Builder) builderProvider.get(), (SoundFileDownloadUserNotification.DownloadNotificationResources) resourceProvider.get(), (DownloadUserNotificationConsumer) consumerProvider.get());
  }

  /**
   * Equivalent to the constructor and serves as the static entry point.
   */
  public static SoundFileDownloadUserNotification_Factory create(
      Provider contextProvider, Provider notificationUtilsProvider,
      Provider builderProvider,
      Provider resourceProvider,
      Provider consumerProvider) {
    return new SoundFileDownloadUserNotification_Factory(contextProvider, notificationUtilsProvider, builderProvider, resourceProvider, consumerProvider);
  }

  /**
   * Builds directly from ready values and skips the providers entirely.
   */
  public static SoundFileDownloadUserNotification newInstance(Context context,
      NotificationUtils notificationUtils, NotificationCompat.Builder builder,
      SoundFileDownloadUserNotification.DownloadNotificationResources resource, DownloadUserNotificationConsumer consumer) {
    return new SoundFileDownloadUserNotification(context, notificationUtils, builder, resource, consumer);
  }
}
