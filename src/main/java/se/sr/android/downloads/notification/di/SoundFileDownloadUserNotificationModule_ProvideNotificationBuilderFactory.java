/*
 * Builds a NotificationCompat.Builder for the dependency graph by passing a Context and a
 * NotificationUtils, each pulled from its own Provider, to the module's
 * provideNotificationBuilder. get() fetches both inputs and delegates to the static
 * provideNotificationBuilder, which can also be called directly with ready-made arguments.
 */
package se.sr.android.downloads.notification.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import se.sr.core.notifications.NotificationUtils;

public final class SoundFileDownloadUserNotificationModule_ProvideNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
  private final SoundFileDownloadUserNotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public SoundFileDownloadUserNotificationModule_ProvideNotificationBuilderFactory(
      SoundFileDownloadUserNotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    // Both Providers are read on every call, Context first and then NotificationUtils, and nothing
    // is kept between calls, so each call returns whatever the module produces for that pair.
    return provideNotificationBuilder(module, contextProvider.get(), notificationUtilsProvider.get());
  }

  public static SoundFileDownloadUserNotificationModule_ProvideNotificationBuilderFactory create(
      SoundFileDownloadUserNotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new SoundFileDownloadUserNotificationModule_ProvideNotificationBuilderFactory(module, contextProvider, notificationUtilsProvider);
  }

  public static NotificationCompat.Builder provideNotificationBuilder(
      SoundFileDownloadUserNotificationModule instance, Context context,
      NotificationUtils notificationUtils) {
    // A null Builder from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideNotificationBuilder(context, notificationUtils));
  }
}
