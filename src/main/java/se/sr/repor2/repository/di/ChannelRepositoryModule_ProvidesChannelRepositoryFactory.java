/*
 * Delivers ChannelRepository by passing a ChannelService from its provider into
 * ChannelRepositoryModule.providesChannelRepository and returning the non-null result. The module
 * reference is fixed at construction, and the service is looked up on each get(). Whatever the
 * module returns is passed through unchanged once the null check passes.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.ChannelRepository;
import se.sr.repor2.services.ChannelService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelRepositoryModule_ProvidesChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final ChannelRepositoryModule module;

  private final Provider<ChannelService> channelServiceProvider;

  public ChannelRepositoryModule_ProvidesChannelRepositoryFactory(ChannelRepositoryModule module,
      Provider<ChannelService> channelServiceProvider) {
    this.module = module;
    this.channelServiceProvider = channelServiceProvider;
  }

  @Override
  public ChannelRepository get() {
    return providesChannelRepository(module, channelServiceProvider.get());
  }

  public static ChannelRepositoryModule_ProvidesChannelRepositoryFactory create(
      ChannelRepositoryModule module, Provider<ChannelService> channelServiceProvider) {
    return new ChannelRepositoryModule_ProvidesChannelRepositoryFactory(module, channelServiceProvider);
  }

  // Static, so it can be called with ready values and no providers while still applying the same
  // null check.
  public static ChannelRepository providesChannelRepository(ChannelRepositoryModule module,
      ChannelService channelService) {
    ChannelRepository provided = module.providesChannelRepository(channelService);
    return Preconditions.checkNotNullFromProvides(provided);
  }
}
