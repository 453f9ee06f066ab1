/*
 * Creates GetChannelUseCase instances from a ChannelRepository provider, resolving the repository
 * inside get() and passing it to newInstance for construction.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelRepository;

public final class GetChannelUseCase_Factory implements Factory<GetChannelUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelUseCase_Factory(Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelUseCase get() {
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetChannelUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelUseCase_Factory(channelRepositoryProvider);
  }

  /**
   * Callers holding a repository can use this directly; get() routes through it too.
   */
  public static GetChannelUseCase newInstance(ChannelRepository channelRepository) {
    return new GetChannelUseCase(channelRepository);
  }
}
