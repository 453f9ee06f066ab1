/*
 * Supplies ObserveAndSavePlayedChannelsUseCase to Dagger from three providers: the
 * current-playlist-item observer, GetChannelUseCaseOld and a LatestPlayedChannelRepository. The
 * constructor and static create only keep the providers. get resolves each provider per call and
 * gives the results to newInstance, which calls the use case constructor with the same three
 * arguments in the same order.
 */
package se.sr.domain.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.LatestPlayedChannelRepository;
import se.sr.domain.usecases.channel.GetChannelUseCaseOld;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;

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
    // Every call asks all three providers again; a null provider surfaces here as
    // NullPointerException rather than when the factory was built.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), getChannelUseCaseOldProvider.get(), latestPlayedChannelRepositoryProvider.get());
  }

  public static ObserveAndSavePlayedChannelsUseCase_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<LatestPlayedChannelRepository> latestPlayedChannelRepositoryProvider) {
    return new ObserveAndSavePlayedChannelsUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, getChannelUseCaseOldProvider, latestPlayedChannelRepositoryProvider);
  }

  /**
   * Skips the providers entirely and builds the use case from exactly the three instances given.
   */
  public static ObserveAndSavePlayedChannelsUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      GetChannelUseCaseOld getChannelUseCaseOld,
      LatestPlayedChannelRepository latestPlayedChannelRepository) {
    return new ObserveAndSavePlayedChannelsUseCase(observeCurrentPlaylistItemUseCase, getChannelUseCaseOld, latestPlayedChannelRepository);
  }
}
