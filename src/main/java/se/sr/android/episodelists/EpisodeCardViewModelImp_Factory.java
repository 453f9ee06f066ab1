/*
 * Builds EpisodeCardViewModelImp objects for Dagger. The four use-case Providers passed to create
 * or to the constructor are stored. Each get() takes one instance from every Provider and passes
 * the four to newInstance, which calls the view model constructor. Callers that already hold the
 * use cases can call newInstance directly and skip the Providers.
 */
package se.sr.android.episodelists;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase;
import se.sr.domain.usecases.episode.FollowLatestPlayedSoundUseCase;
import se.sr.domain.usecases.episode.GetEpisodeDownloadStateUseCase;
import se.sr.domain.usecases.episode.ObserveEpisodeProgressUseCase;

public final class EpisodeCardViewModelImp_Factory implements Factory<EpisodeCardViewModelImp> {
  /**
   * The constructor only stores the Providers and resolves none of them, so building the factory
   * builds no use case; each Provider is first asked in get().
   */
  private final Provider<GetEpisodeDownloadStateUseCase> downloadStateUseCaseProvider;

  private final Provider<ObserveEpisodeProgressUseCase> progressUseCaseProvider;

  private final Provider<FollowLatestPlayedSoundUseCase> followLatestPlayedSoundUseCaseProvider;

  private final Provider<FollowEpisodeInMyListUseCase> followEpisodeInMyListUseCaseProvider;

  public EpisodeCardViewModelImp_Factory(
      Provider<GetEpisodeDownloadStateUseCase> downloadStateUseCaseProvider,
      Provider<ObserveEpisodeProgressUseCase> progressUseCaseProvider,
      Provider<FollowLatestPlayedSoundUseCase> followLatestPlayedSoundUseCaseProvider,
      Provider<FollowEpisodeInMyListUseCase> followEpisodeInMyListUseCaseProvider) {
    this.downloadStateUseCaseProvider = downloadStateUseCaseProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
    this.followLatestPlayedSoundUseCaseProvider = followLatestPlayedSoundUseCaseProvider;
    this.followEpisodeInMyListUseCaseProvider = followEpisodeInMyListUseCaseProvider;
  }

  @Override
  public EpisodeCardViewModelImp get() {
    // Each call asks all four Providers in turn and returns a new view model. Whether the use
    // cases are shared between calls depends on the Providers, not on this factory.
    return newInstance(downloadStateUseCaseProvider.get(), progressUseCaseProvider.get(), followLatestPlayedSoundUseCaseProvider.get(), followEpisodeInMyListUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; each call makes a separate factory.
   */
  public static EpisodeCardViewModelImp_Factory create(
      Provider<GetEpisodeDownloadStateUseCase> downloadStateUseCaseProvider,
      Provider<ObserveEpisodeProgressUseCase> progressUseCaseProvider,
      Provider<FollowLatestPlayedSoundUseCase> followLatestPlayedSoundUseCaseProvider,
      Provider<FollowEpisodeInMyListUseCase> followEpisodeInMyListUseCaseProvider) {
    return new EpisodeCardViewModelImp_Factory(downloadStateUseCaseProvider, progressUseCaseProvider, followLatestPlayedSoundUseCaseProvider, followEpisodeInMyListUseCaseProvider);
  }

  /**
   * The four parameter types all differ, so passing the use cases in the wrong order would not
   * compile.
   */
  public static EpisodeCardViewModelImp newInstance(
      GetEpisodeDownloadStateUseCase downloadStateUseCase, ObserveEpisodeProgressUseCase progressUseCase,
      FollowLatestPlayedSoundUseCase followLatestPlayedSoundUseCase,
      FollowEpisodeInMyListUseCase followEpisodeInMyListUseCase) {
    return new EpisodeCardViewModelImp(downloadStateUseCase, progressUseCase, followLatestPlayedSoundUseCase, followEpisodeInMyListUseCase);
  }
}
