/*
 * Builds NotificationHelper objects for Dagger from three providers: a Context, NotificationUtils
 * and a NotificationChannelResource. Callers either keep an instance made by create and call get,
 * or skip providers altogether by passing ready values to newInstance.
 */
package se.sr.android.notifications;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import se.sr.core.notifications.NotificationUtils;
import se.sr.core.notifications.di.NotificationChannelResource;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<NotificationChannelResource> notificationChannelResourceProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<NotificationChannelResource> notificationChannelResourceProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.notificationChannelResourceProvider = notificationChannelResourceProvider;
  }

  @Override
  public NotificationHelper get() {
    // Each call asks every provider once, in constructor order, and builds a fresh
    // NotificationHelper; whether the three arguments are shared between calls depends on the
    // providers.
    return newInstance(contextProvider.get(), notificationUtilsProvider.get(), notificationChannelResourceProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<NotificationChannelResource> notificationChannelResourceProvider) {
    return new NotificationHelper_Factory(contextProvider, notificationUtilsProvider, notificationChannelResourceProvider);
  }

  /**
   * Used by get and also callable directly, so both routes construct the helper the same way.
   */
  public static NotificationHelper newInstance(Context context,
      NotificationUtils notificationUtils, NotificationChannelResource notificationChannelResource) {
    return new NotificationHelper(context, notificationUtils, notificationChannelResource);
  }
}
