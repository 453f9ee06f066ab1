/*
 * Builds ChannelGroupsRepositoryImp objects for Dagger from a ChannelService provider and a
 * SettingsRepository provider. get() resolves both at call time and hands them to newInstance,
 * which calls the constructor. create is a static equivalent of the constructor for wiring code.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.repor2.services.ChannelService;

public final class ChannelGroupsRepositoryImp_Factory implements Factory<ChannelGroupsRepositoryImp> {
  private final Provider<ChannelService> channelServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ChannelGroupsRepositoryImp_Factory(Provider<ChannelService> channelServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.channelServiceProvider = channelServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChannelGroupsRepositoryImp get() {
    // The channel service is resolved before settings, and a null from either is passed on
    // unchecked to the constructor.
    return newInstance(channelServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static ChannelGroupsRepositoryImp_Factory create(
      Provider<ChannelService> channelServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChannelGroupsRepositoryImp_Factory(channelServiceProvider, settingsRepositoryProvider);
  }

  public static ChannelGroupsRepositoryImp newInstance(ChannelService channelService,
      SettingsRepository settingsRepository) {
    return new ChannelGroupsRepositoryImp(channelService, settingsRepository);
  }
}
