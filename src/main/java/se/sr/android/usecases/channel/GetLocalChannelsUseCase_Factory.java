/*
 * Produces GetLocalChannelsUseCase objects: a ChannelRepository provider is kept and read in
 * get(), and newInstance builds the use case from the result.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelRepository;

public final class GetLocalChannelsUseCase_Factory implements Factory<GetLocalChannelsUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetLocalChannelsUseCase_Factory(Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetLocalChannelsUseCase get() {
    // Every call yields a new use case; this factory caches no instance.
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetLocalChannelsUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetLocalChannelsUseCase_Factory(channelRepositoryProvider);
  }

  public static GetLocalChannelsUseCase newInstance(ChannelRepository channelRepository) {
    return new GetLocalChannelsUseCase(channelRepository);
  }
}
