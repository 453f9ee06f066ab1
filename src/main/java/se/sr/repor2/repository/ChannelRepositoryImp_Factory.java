/*
 * Builds ChannelRepositoryImp objects for Dagger from one ChannelService provider, which get()
 * resolves on each call before constructing a new repository through newInstance.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repor2.services.ChannelService;

public final class ChannelRepositoryImp_Factory implements Factory<ChannelRepositoryImp> {
  private final Provider<ChannelService> channelServiceProvider;

  public ChannelRepositoryImp_Factory(Provider<ChannelService> channelServiceProvider) {
    this.channelServiceProvider = channelServiceProvider;
  }

  @Override
  public ChannelRepositoryImp get() {
    return newInstance(channelServiceProvider.get());
  }

  public static ChannelRepositoryImp_Factory create(
      Provider<ChannelService> channelServiceProvider) {
    return new ChannelRepositoryImp_Factory(channelServiceProvider);
  }

  /**
   * Takes an already resolved service, for callers that construct the repository without going
   * through a provider.
   */
  public static ChannelRepositoryImp newInstance(ChannelService channelService) {
    return new ChannelRepositoryImp(channelService);
  }
}
