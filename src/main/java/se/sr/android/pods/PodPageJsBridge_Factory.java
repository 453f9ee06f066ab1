/*
 * Supplies PodPageJsBridge objects to Dagger from eleven Providers held in final fields. The
 * constructor and the static create method only store those providers, and nothing is resolved
 * until get() runs. get() fetches each dependency and passes all eleven to newInstance, which
 * calls the PodPageJsBridge constructor. newInstance can also be called on its own with
 * dependencies that are already built. The factory keeps no other state, so one instance can serve
 * any number of get() calls.
 */
package se.sr.android.pods;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.android.repository.EpisodeRepository;
import se.sr.android.usecases.episode.GetLatestEpisodesSeenDateUseCase;
import se.sr.android.usecases.episode.SetLatestEpisodesSeenUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.android.usecases.podpage.PodPageListeningHistoryEpisodeUseCase;
import se.sr.android.usecases.podpage.PodPageNewFavoriteEpisodeUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStatusUseCase;
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase;
import se.sr.android.webview.WebViewTracker;

public final class PodPageJsBridge_Factory implements Factory<PodPageJsBridge> {
  /**
   * The first two providers feed the bridge with the player-observation use cases, which cover the
   * current segment ID and the current playlist item.
   */
  private final Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  /**
   * The episode repository and PlayEpisodesUseCase come next, and their position here must match
   * the constructor's parameter order.
   */
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  /**
   * The tracker and the listening-history use case follow. The same WebViewTracker type is also
   * injected into the web view view models in this document.
   */
  private final Provider<WebViewTracker> webViewTrackerProvider;

  private final Provider<PodPageListeningHistoryEpisodeUseCase> podPageListeningHistoryEpisodeUseCaseProvider;

  /**
   * The two program-favorite use cases come before the new-favorite-episode use case, in the order
   * the constructor expects.
   */
  private final Provider<ToggleFavoriteProgramUseCase> toggleFavoriteProgramUseCaseProvider;

  private final Provider<GetProgramFavoriteStatusUseCase> getProgramFavoriteStatusUseCaseProvider;

  private final Provider<PodPageNewFavoriteEpisodeUseCase> podPageNewFavoriteEpisodeUseCaseProvider;

  /**
   * The get and set use cases for the latest-episodes-seen date close the list, and the
   * constructor takes them last in this order.
   */
  private final Provider<GetLatestEpisodesSeenDateUseCase> getLatestEpisodesSeenDateUseCaseProvider;

  private final Provider<SetLatestEpisodesSeenUseCase> setLatestEpisodesSeenUseCaseProvider;

  /**
   * Stores each provider without calling it, so creating the factory never triggers creation of
   * any dependency.
   */
  public PodPageJsBridge_Factory(
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<WebViewTracker> webViewTrackerProvider,
      Provider<PodPageListeningHistoryEpisodeUseCase> podPageListeningHistoryEpisodeUseCaseProvider,
      Provider<ToggleFavoriteProgramUseCase> toggleFavoriteProgramUseCaseProvider,
      Provider<GetProgramFavoriteStatusUseCase> getProgramFavoriteStatusUseCaseProvider,
      Provider<PodPageNewFavoriteEpisodeUseCase> podPageNewFavoriteEpisodeUseCaseProvider,
      Provider<GetLatestEpisodesSeenDateUseCase> getLatestEpisodesSeenDateUseCaseProvider,
      Provider<SetLatestEpisodesSeenUseCase> setLatestEpisodesSeenUseCaseProvider) {
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.podPageListeningHistoryEpisodeUseCaseProvider = podPageListeningHistoryEpisodeUseCaseProvider;
    this.toggleFavoriteProgramUseCaseProvider = toggleFavoriteProgramUseCaseProvider;
    this.getProgramFavoriteStatusUseCaseProvider = getProgramFavoriteStatusUseCaseProvider;
    this.podPageNewFavoriteEpisodeUseCaseProvider = podPageNewFavoriteEpisodeUseCaseProvider;
    this.getLatestEpisodesSeenDateUseCaseProvider = getLatestEpisodesSeenDateUseCaseProvider;
    this.setLatestEpisodesSeenUseCaseProvider = setLatestEpisodesSeenUseCaseProvider;
  }

  @Override
  public PodPageJsBridge get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later ones are not called and no bridge is returned. Each successful call
    // yields a new PodPageJsBridge.
    return newInstance(observeCurrentSegmentIDUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get(), episodeRepositoryProvider.get(), playEpisodesUseCaseProvider.get(), webViewTrackerProvider.get(), podPageListeningHistoryEpisodeUseCaseProvider.get(), toggleFavoriteProgramUseCaseProvider.get(), getProgramFavoriteStatusUseCaseProvider.get(), podPageNewFavoriteEpisodeUseCaseProvider.get(), getLatestEpisodesSeenDateUseCaseProvider.get(), setLatestEpisodesSeenUseCaseProvider.get());
  }

  public static PodPageJsBridge_Factory create(
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<WebViewTracker> webViewTrackerProvider,
      Provider<PodPageListeningHistoryEpisodeUseCase> podPageListeningHistoryEpisodeUseCaseProvider,
      Provider<ToggleFavoriteProgramUseCase> toggleFavoriteProgramUseCaseProvider,
      Provider<GetProgramFavoriteStatusUseCase> getProgramFavoriteStatusUseCaseProvider,
      Provider<PodPageNewFavoriteEpisodeUseCase> podPageNewFavoriteEpisodeUseCaseProvider,
      Provider<GetLatestEpisodesSeenDateUseCase> getLatestEpisodesSeenDateUseCaseProvider,
      Provider<SetLatestEpisodesSeenUseCase> setLatestEpisodesSeenUseCaseProvider) {
    // Gives the same result as the constructor, which lets callers obtain a factory through a
    // static method just as they build a bridge through newInstance.
    return new PodPageJsBridge_Factory(observeCurrentSegmentIDUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, episodeRepositoryProvider, playEpisodesUseCaseProvider, webViewTrackerProvider, podPageListeningHistoryEpisodeUseCaseProvider, toggleFavoriteProgramUseCaseProvider, getProgramFavoriteStatusUseCaseProvider, podPageNewFavoriteEpisodeUseCaseProvider, getLatestEpisodesSeenDateUseCaseProvider, setLatestEpisodesSeenUseCaseProvider);
  }

  public static PodPageJsBridge newInstance(
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      EpisodeRepository episodeRepository, PlayEpisodesUseCase playEpisodesUseCase,
      WebViewTracker webViewTracker,
      PodPageListeningHistoryEpisodeUseCase podPageListeningHistoryEpisodeUseCase,
      ToggleFavoriteProgramUseCase toggleFavoriteProgramUseCase,
      GetProgramFavoriteStatusUseCase getProgramFavoriteStatusUseCase,
      PodPageNewFavoriteEpisodeUseCase podPageNewFavoriteEpisodeUseCase,
      GetLatestEpisodesSeenDateUseCase getLatestEpisodesSeenDateUseCase,
      SetLatestEpisodesSeenUseCase setLatestEpisodesSeenUseCase) {
    // Every parameter type in this list is distinct, so two dependencies passed in swapped
    // positions would fail to compile rather than wire the bridge wrongly.
    return new PodPageJsBridge(observeCurrentSegmentIDUseCase, observeCurrentPlaylistItemUseCase, episodeRepository, playEpisodesUseCase, webViewTracker, podPageListeningHistoryEpisodeUseCase, toggleFavoriteProgramUseCase, getProgramFavoriteStatusUseCase, podPageNewFavoriteEpisodeUseCase, getLatestEpisodesSeenDateUseCase, setLatestEpisodesSeenUseCase);
  }
}
