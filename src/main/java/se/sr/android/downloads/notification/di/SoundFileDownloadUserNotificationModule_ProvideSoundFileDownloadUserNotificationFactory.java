/*
 * Assembles a SoundFileDownloadUserNotification from five inputs: a Context, NotificationUtils, a
 * NotificationCompat.Builder, the DownloadNotificationResources and a
 * DownloadUserNotificationConsumer. Each comes from its own Provider, and the Builder and
 * resources are of the same types the two sibling factories in this package supply from the same
 * module. get() reads all five Providers and hands them to the module's
 * provideSoundFileDownloadUserNotification, rejecting a null result.
 */
package se.sr.android.downloads.notification.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import se.sr.android.downloads.notification.SoundFileDownloadUserNotification;
import se.sr.core.notifications.NotificationUtils;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer;

public final class SoundFileDownloadUserNotificationModule_ProvideSoundFileDownloadUserNotificationFactory implements Factory<SoundFileDownloadUserNotification> {
  private final SoundFileDownloadUserNotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * Builder and resources arrive as Providers rather than values, so whether this notification
   * shares a Builder with other users depends on how those bindings are scoped, not on this class.
   */
  private final Provider<NotificationCompat.Builder> builderProvider;

  private final Provider<SoundFileDownloadUserNotification.DownloadNotificationResources> resourceProvider;

  private final Provider<DownloadUserNotificationConsumer> consumerProvider;

  public SoundFileDownloadUserNotificationModule_ProvideSoundFileDownloadUserNotificationFactory(
      SoundFileDownloadUserNotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<NotificationCompat.Builder> builderProvider,
      Provider<SoundFileDownloadUserNotification.DownloadNotificationResources> resourceProvider,
      Provider<DownloadUserNotificationConsumer> consumerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.builderProvider = builderProvider;
    this.resourceProvider = resourceProvider;
    this.consumerProvider = consumerProvider;
  }

  @Override
  public SoundFileDownloadUserNotification get() {
    // Providers are read left to right in parameter order on each call; if any of them throws, the
    // module method is never reached.
    return provideSoundFileDownloadUserNotification(module, contextProvider.get(), notificationUtilsProvider.get(), builderProvider.get(), resourceProvider.get(), consumerProvider.get());
  }

  /**
   * create only stores the Providers and reads none of them, so no dependency is built until get()
   * runs.
   */
  public static SoundFileDownloadUserNotificationModule_ProvideSoundFileDownloadUserNotificationFactory create(
      SoundFileDownloadUserNotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<NotificationCompat.Builder> builderProvider,
      Provider<SoundFileDownloadUserNotification.DownloadNotificationResources> resourceProvider,
      Provider<DownloadUserNotificationConsumer> consumerProvider) {
    return new SoundFileDownloadUserNotificationModule_ProvideSoundFileDownloadUserNotificationFactory(module, contextProvider, notificationUtilsProvider, builderProvider, resourceProvider, consumerProvider);
  }

  public static SoundFileDownloadUserNotification provideSoundFileDownloadUserNotification(
      SoundFileDownloadUserNotificationModule instance, Context context,
      NotificationUtils notificationUtils, NotificationCompat.Builder builder,
      SoundFileDownloadUserNotification.DownloadNotificationResources resources,
      DownloadUserNotificationConsumer consumer) {
    // checkNotNull throws a NullPointerException if the module returns null, so callers of get()
    // never receive a null notification.
    return Preconditions.checkNotNull(instance.provideSoundFileDownloadUserNotification(context, notificationUtils, builder, resources, consumer));
  }
}
