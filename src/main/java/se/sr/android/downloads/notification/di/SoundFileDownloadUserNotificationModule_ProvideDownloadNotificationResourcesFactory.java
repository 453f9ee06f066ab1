/*
 * Supplies a SoundFileDownloadUserNotification.DownloadNotificationResources to the dependency
 * graph by calling the module's provideDownloadNotificationResources with a Context taken from a
 * Provider. A fresh Context is requested on every get(), and nothing is cached here, so each call
 * asks the module again.
 */
package se.sr.android.downloads.notification.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.android.downloads.notification.SoundFileDownloadUserNotification;

public final class SoundFileDownloadUserNotificationModule_ProvideDownloadNotificationResourcesFactory implements Factory<SoundFileDownloadUserNotification.DownloadNotificationResources> {
  private final SoundFileDownloadUserNotificationModule module;

  private final Provider<Context> contextProvider;

  public SoundFileDownloadUserNotificationModule_ProvideDownloadNotificationResourcesFactory(
      SoundFileDownloadUserNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundFileDownloadUserNotification.DownloadNotificationResources get() {
    // The Context is fetched at call time rather than at construction, so the Provider alone
    // decides whether the same Context comes back on each call.
    return provideDownloadNotificationResources(module, contextProvider.get());
  }

  public static SoundFileDownloadUserNotificationModule_ProvideDownloadNotificationResourcesFactory create(
      SoundFileDownloadUserNotificationModule module, Provider<Context> contextProvider) {
    return new SoundFileDownloadUserNotificationModule_ProvideDownloadNotificationResourcesFactory(module, contextProvider);
  }

  public static SoundFileDownloadUserNotification.DownloadNotificationResources provideDownloadNotificationResources(
      SoundFileDownloadUserNotificationModule instance, Context context) {
    // checkNotNull turns a null return from the module into an immediate NullPointerException here
    // instead of passing null to whatever injects the resources.
    return Preconditions.checkNotNull(instance.provideDownloadNotificationResources(context));
  }
}
