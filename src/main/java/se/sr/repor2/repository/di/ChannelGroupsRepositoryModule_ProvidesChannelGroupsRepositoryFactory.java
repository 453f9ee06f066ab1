/*
 * Provides ChannelGroupsRepository through ChannelGroupsRepositoryModule, passing its provides
 * method a ChannelService and a SettingsRepository resolved from providers. The module instance is
 * held directly rather than behind a provider, so every get() calls the same module object. The
 * two dependencies are resolved again on each call. The module decides which implementation is
 * returned; this class only supplies arguments and rejects a null result.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.ChannelGroupsRepository;
import se.sr.repor2.services.ChannelService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelGroupsRepositoryModule_ProvidesChannelGroupsRepositoryFactory implements Factory<ChannelGroupsRepository> {
  // Held as a plain reference because the module owns the provides method and is passed in already
  // built.
  private final ChannelGroupsRepositoryModule module;

  private final Provider<ChannelService> channelServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ChannelGroupsRepositoryModule_ProvidesChannelGroupsRepositoryFactory(
      ChannelGroupsRepositoryModule module, Provider<ChannelService> channelServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.channelServiceProvider = channelServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChannelGroupsRepository get() {
    return providesChannelGroupsRepository(module, channelServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static ChannelGroupsRepositoryModule_ProvidesChannelGroupsRepositoryFactory create(
      ChannelGroupsRepositoryModule module, Provider<ChannelService> channelServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChannelGroupsRepositoryModule_ProvidesChannelGroupsRepositoryFactory(module, channelServiceProvider, settingsRepositoryProvider);
  }

  public static ChannelGroupsRepository providesChannelGroupsRepository(
      ChannelGroupsRepositoryModule module, ChannelService channelService,
      SettingsRepository settingsRepository) {
    ChannelGroupsRepository provided = module.providesChannelGroupsRepository(channelService, settingsRepository);
    // A null from the module throws NullPointerException here, so consumers never receive a
    // missing repository.
    return Preconditions.checkNotNullFromProvides(provided);
  }
}
