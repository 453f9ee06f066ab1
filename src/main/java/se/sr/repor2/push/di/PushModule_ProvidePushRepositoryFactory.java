/*
 * Creates the PushTopicsRepository through PushModule.providePushRepository, which receives a
 * PushTopicService and a SettingsRepository read from providers on each get(). The service it
 * needs is the type that PushModule_ProvidePushServiceFactory produces. The result is null-checked
 * before it is returned.
 */
package se.sr.repor2.push.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.PushTopicsRepository;
import se.sr.repor2.push.service.PushTopicService;

public final class PushModule_ProvidePushRepositoryFactory implements Factory<PushTopicsRepository> {
  private final PushModule module;

  private final Provider<PushTopicService> pushTopicServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PushModule_ProvidePushRepositoryFactory(PushModule module,
      Provider<PushTopicService> pushTopicServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.pushTopicServiceProvider = pushTopicServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PushTopicsRepository get() {
    // pushTopicServiceProvider.get() runs before the settings provider, so a failure while
    // building the service ends the call before any SettingsRepository is requested.
    return providePushRepository(module, pushTopicServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static PushModule_ProvidePushRepositoryFactory create(PushModule module,
      Provider<PushTopicService> pushTopicServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PushModule_ProvidePushRepositoryFactory(module, pushTopicServiceProvider, settingsRepositoryProvider);
  }

  public static PushTopicsRepository providePushRepository(PushModule instance,
      PushTopicService pushTopicService, SettingsRepository settingsRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException here, so no caller
    // ever holds a null repository.
    return Preconditions.checkNotNull(instance.providePushRepository(pushTopicService, settingsRepository));
  }
}
