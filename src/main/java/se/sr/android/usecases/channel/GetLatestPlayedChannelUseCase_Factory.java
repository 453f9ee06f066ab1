/*
 * Builds GetLatestPlayedChannelUseCase instances, which need two repositories:
 * LatestPlayedChannelRepository and ChannelRepository. The factory stores one provider for each,
 * and get() resolves both at call time and passes them, in constructor order, through newInstance.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelRepository;
import se.sr.android.repository.LatestPlayedChannelRepository;

public final class GetLatestPlayedChannelUseCase_Factory implements Factory<GetLatestPlayedChannelUseCase> {
  private final Provider<LatestPlayedChannelRepository> latestPlayedChannelRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetLatestPlayedChannelUseCase_Factory(
      Provider<LatestPlayedChannelRepository> latestPlayedChannelRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.latestPlayedChannelRepositoryProvider = latestPlayedChannelRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetLatestPlayedChannelUseCase get() {
    // Arguments are evaluated left to right, so the latest-played provider is queried before the
    // channel provider; if the first throws, the second is never asked.
    return newInstance(latestPlayedChannelRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static GetLatestPlayedChannelUseCase_Factory create(
      Provider<LatestPlayedChannelRepository> latestPlayedChannelRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetLatestPlayedChannelUseCase_Factory(latestPlayedChannelRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Parameter order must match the constructor: latest-played repository first, channel repository
   * second.
   */
  public static GetLatestPlayedChannelUseCase newInstance(
      LatestPlayedChannelRepository latestPlayedChannelRepository,
      ChannelRepository channelRepository) {
    return new GetLatestPlayedChannelUseCase(latestPlayedChannelRepository, channelRepository);
  }
}
