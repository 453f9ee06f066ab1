/*
 * Supplies GetChannelUseCaseOld objects: get() pulls a ChannelRepository from the stored provider
 * and newInstance wraps it in a new use case.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelRepository;

public final class GetChannelUseCaseOld_Factory implements Factory<GetChannelUseCaseOld> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelUseCaseOld_Factory(Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelUseCaseOld get() {
    // Resolving the repository here instead of in the constructor lets the factory exist before
    // the repository can be created.
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetChannelUseCaseOld_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelUseCaseOld_Factory(channelRepositoryProvider);
  }

  public static GetChannelUseCaseOld newInstance(ChannelRepository channelRepository) {
    return new GetChannelUseCaseOld(channelRepository);
  }
}
