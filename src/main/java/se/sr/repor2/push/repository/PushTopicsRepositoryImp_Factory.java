/*
 * Builds PushTopicsRepositoryImp objects for Dagger by holding two javax.inject.Provider handles
 * and resolving them only when get() is called. Each get() asks both providers for a value, in
 * constructor order, and passes them to newInstance, which calls the constructor directly. create
 * is a static shorthand for the constructor.
 */
package se.sr.repor2.push.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.repor2.push.service.PushTopicService;

public final class PushTopicsRepositoryImp_Factory implements Factory<PushTopicsRepositoryImp> {
  private final Provider<PushTopicService> pushTopicServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PushTopicsRepositoryImp_Factory(Provider<PushTopicService> pushTopicServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.pushTopicServiceProvider = pushTopicServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PushTopicsRepositoryImp get() {
    // The push topic service is fetched before the settings repository, since Java evaluates
    // arguments left to right. An exception from either provider stops construction.
    return newInstance(pushTopicServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static PushTopicsRepositoryImp_Factory create(
      Provider<PushTopicService> pushTopicServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PushTopicsRepositoryImp_Factory(pushTopicServiceProvider, settingsRepositoryProvider);
  }

  public static PushTopicsRepositoryImp newInstance(PushTopicService pushTopicService,
      SettingsRepository settingsRepository) {
    return new PushTopicsRepositoryImp(pushTopicService, settingsRepository);
  }
}
