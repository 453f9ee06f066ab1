/*
 * Injects InstanceIdService members by resolving a SettingsRepository from its provider in
 * injectMembers and writing it straight into the service's settingsRepository field; the static
 * injectSettingsRepository also lets callers set an instance they already hold.
 */
package se.sr.repo.push;

import se.sr.core.settings.SettingsRepository;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InstanceIdService_MembersInjector implements MembersInjector<InstanceIdService> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public InstanceIdService_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<InstanceIdService> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new InstanceIdService_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(InstanceIdService instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(InstanceIdService instance,
      SettingsRepository settingsRepository) {
    // This assigns the field directly, so settingsRepository must stay visible within this
    // package; making it private would break this line.
    instance.settingsRepository = settingsRepository;
  }
}
