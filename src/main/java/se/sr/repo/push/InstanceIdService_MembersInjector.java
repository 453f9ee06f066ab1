package se.sr.repo.push;

import se.sr.core.settings.SettingsRepository;

/**
 * Sets InstanceIdService.settingsRepository from its provider when members are injected.
 */
public final class InstanceIdService_MembersInjector implements hc.a_2<InstanceIdService> {
  private final yd.a_2<SettingsRepository> settingsRepositoryProvider;

  public InstanceIdService_MembersInjector(yd.a_2<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static hc.a_2<InstanceIdService> create(
      yd.a_2<SettingsRepository> settingsRepositoryProvider) {
    return new InstanceIdService_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(InstanceIdService instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so settingsRepository must stay non-private and reachable from this
   * package.
   */
  public static void injectSettingsRepository(InstanceIdService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
