/*
 * Sets the settings and push topic repositories on an InstanceIdService. injectMembers pulls one
 * value from each stored provider per call and passes it to the static setters. The setters assign
 * the service's fields directly and can also be used alone to replace one dependency.
 */
package se.sr.android.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.PushTopicsRepository;

public final class InstanceIdService_MembersInjector implements MembersInjector<InstanceIdService> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PushTopicsRepository> pushTopicsRepositoryProvider;

  public InstanceIdService_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PushTopicsRepository> pushTopicsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pushTopicsRepositoryProvider = pushTopicsRepositoryProvider;
  }

  /**
   * Same arguments as the constructor; each call returns a new injector.
   */
  public static MembersInjector<InstanceIdService> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PushTopicsRepository> pushTopicsRepositoryProvider) {
    return new InstanceIdService_MembersInjector(settingsRepositoryProvider, pushTopicsRepositoryProvider);
  }

  /**
   * Settings is set before push topics, so if the settings provider throws, the push topics field
   * is left unset.
   */
  @Override
  public void injectMembers(InstanceIdService instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPushTopicsRepository(instance, pushTopicsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(InstanceIdService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Overwrites the field without a null check.
   */
  public static void injectPushTopicsRepository(InstanceIdService instance,
      PushTopicsRepository pushTopicsRepository) {
    instance.pushTopicsRepository = pushTopicsRepository;
  }
}
