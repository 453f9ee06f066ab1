package se.sr.android.downloads.notification;

import F3.a_2;

import Y2.b_2;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import se.sr.core.notifications.NotificationUtils;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer;

/**
 * All five dependencies come from providers and are read only when get() runs, not when the
 * factory is built.
 */
public final class SoundFileDownloadUserNotification_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 notificationUtilsProvider;

  private final a_2 builderProvider;

  private final a_2 resourceProvider;

  private final a_2 consumerProvider;

  public SoundFileDownloadUserNotification_Factory(a_2 contextProvider,
      a_2 notificationUtilsProvider,
      a_2 builderProvider,
      a_2 resourceProvider,
      a_2 consumerProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.builderProvider = builderProvider;
    this.resourceProvider = resourceProvider;
    this.consumerProvider = consumerProvider;
  }

  @Override
  public SoundFileDownloadUserNotification get() {
    // Each get() pulls a new value from every provider, so whether the builder is shared across
    // notifications depends on how its provider is scoped.
    return newInstance((Context) contextProvider.get(), (NotificationUtils) notificationUtilsProvider.get(), (NotificationCompat.Builder) builderProvider.get(), (SoundFileDownloadUserNotification.DownloadNotificationResources) resourceProvider.get(), (DownloadUserNotificationConsumer) consumerProvider.get());
  }

  public static SoundFileDownloadUserNotification_Factory create(
      a_2 contextProvider, a_2 notificationUtilsProvider,
      a_2 builderProvider,
      a_2 resourceProvider,
      a_2 consumerProvider) {
    return new SoundFileDownloadUserNotification_Factory(contextProvider, notificationUtilsProvider, builderProvider, resourceProvider, consumerProvider);
  }

  /**
   * The argument order must match the constructor; context, builder and consumer types differ, so
   * a swap fails to compile.
   */
  public static SoundFileDownloadUserNotification newInstance(Context context,
      NotificationUtils notificationUtils, NotificationCompat.Builder builder,
      SoundFileDownloadUserNotification.DownloadNotificationResources resource, DownloadUserNotificationConsumer consumer) {
    return new SoundFileDownloadUserNotification(context, notificationUtils, builder, resource, consumer);
  }
}
