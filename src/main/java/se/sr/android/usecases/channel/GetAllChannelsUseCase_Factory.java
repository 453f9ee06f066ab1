/*
 * Creates GetAllChannelsUseCase instances from a ChannelRepository provider; get() resolves the
 * repository on demand and newInstance performs the construction.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelRepository;

public final class GetAllChannelsUseCase_Factory implements Factory<GetAllChannelsUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetAllChannelsUseCase_Factory(Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetAllChannelsUseCase get() {
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetAllChannelsUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetAllChannelsUseCase_Factory(channelRepositoryProvider);
  }

  public static GetAllChannelsUseCase newInstance(ChannelRepository channelRepository) {
    // Used by get() and open to callers that already hold a repository, so the construction step
    // lives in one place.
    return new GetAllChannelsUseCase(channelRepository);
  }
}
