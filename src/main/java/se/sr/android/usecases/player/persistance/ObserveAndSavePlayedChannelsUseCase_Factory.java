/*
 * Supplies ObserveAndSavePlayedChannelsUseCase objects to Dagger by combining three dependencies:
 * a current-playlist-item observer, the GetChannelUseCaseOld lookup and a latest-played-channel
 * repository. Each dependency comes from a provider fixed at construction time, so the factory
 * itself holds no mutable state. get pulls one object from each provider and forwards them to
 * newInstance, which calls the constructor in the same parameter order.
 */
package se.sr.android.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.LatestPlayedChannelRepository;
import se.sr.android.usecases.channel.GetChannelUseCaseOld;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;

public final class ObserveAndSavePlayedChannelsUseCase_Factory implements Factory<ObserveAndSavePlayedChannelsUseCase> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider;

  private final Provider<LatestPlayedChannelRepository> latestPlayedChannelRepositoryProvider;

  public ObserveAndSavePlayedChannelsUseCase_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<LatestPlayedChannelRepository> latestPlayedChannelRepositoryProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.getChannelUseCaseOldProvider = getChannelUseCaseOldProvider;
    this.latestPlayedChannelRepositoryProvider = latestPlayedChannelRepositoryProvider;
  }

  @Override
  public ObserveAndSavePlayedChannelsUseCase get() {
    // Called whenever the graph needs this use case; it resolves the item observer, then the
    // channel lookup, then the repository, and wraps them in a new use case. A provider that
    // throws stops construction before any use case exists.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), getChannelUseCaseOldProvider.get(), latestPlayedChannelRepositoryProvider.get());
  }

  public static ObserveAndSavePlayedChannelsUseCase_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<LatestPlayedChannelRepository> latestPlayedChannelRepositoryProvider) {
    return new ObserveAndSavePlayedChannelsUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, getChannelUseCaseOldProvider, latestPlayedChannelRepositoryProvider);
  }

  /**
   * Builds the use case from objects the caller already has, so no provider is touched. The
   * argument order must stay aligned with the constructor's.
   */
  public static ObserveAndSavePlayedChannelsUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      GetChannelUseCaseOld getChannelUseCaseOld,
      LatestPlayedChannelRepository latestPlayedChannelRepository) {
    return new ObserveAndSavePlayedChannelsUseCase(observeCurrentPlaylistItemUseCase, getChannelUseCaseOld, latestPlayedChannelRepository);
  }
}
