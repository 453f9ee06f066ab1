/*
 * Dagger factory for SearchResultsViewModel, which takes nine collaborators: search history, three
 * search use cases, two playback use cases, a SearchTracker and two player observers. The
 * constructor and create only store one Provider per dependency. Nothing is resolved until get,
 * which pulls a value from each provider and hands them to newInstance. newInstance can also be
 * called directly with ready-made objects, bypassing the providers.
 */
package se.sr.android.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.episodes.PlayEpisodeUseCase;
import se.sr.domain.usecases.channel.SearchChannelsUseCase;
import se.sr.domain.usecases.episode.SearchEpisodesUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.domain.usecases.program.SearchProgramUseCase;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<SearchHistory> searchHistoryRepoProvider;

  private final Provider<SearchEpisodesUseCase> searchEpisodesUseCaseProvider;

  private final Provider<SearchProgramUseCase> searchProgramsUseCaseProvider;

  private final Provider<SearchChannelsUseCase> searchChannelsUseCaseProvider;

  private final Provider<PlayEpisodeUseCase> playEpisodeUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<SearchTracker> searchTrackerProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  /**
   * Every parameter has a distinct type, so passing two providers in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public SearchResultsViewModel_Factory(Provider<SearchHistory> searchHistoryRepoProvider,
      Provider<SearchEpisodesUseCase> searchEpisodesUseCaseProvider,
      Provider<SearchProgramUseCase> searchProgramsUseCaseProvider,
      Provider<SearchChannelsUseCase> searchChannelsUseCaseProvider,
      Provider<PlayEpisodeUseCase> playEpisodeUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<SearchTracker> searchTrackerProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    this.searchHistoryRepoProvider = searchHistoryRepoProvider;
    this.searchEpisodesUseCaseProvider = searchEpisodesUseCaseProvider;
    this.searchProgramsUseCaseProvider = searchProgramsUseCaseProvider;
    this.searchChannelsUseCaseProvider = searchChannelsUseCaseProvider;
    this.playEpisodeUseCaseProvider = playEpisodeUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    // Providers are read in constructor-parameter order, and every call resolves all nine again
    // before building a new view model. If any provider throws, no view model is built.
    return newInstance(searchHistoryRepoProvider.get(), searchEpisodesUseCaseProvider.get(), searchProgramsUseCaseProvider.get(), searchChannelsUseCaseProvider.get(), playEpisodeUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), searchTrackerProvider.get(), observePlayerStateUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike the KeyModule factories, it returns a new factory
   * on every call.
   */
  public static SearchResultsViewModel_Factory create(
      Provider<SearchHistory> searchHistoryRepoProvider,
      Provider<SearchEpisodesUseCase> searchEpisodesUseCaseProvider,
      Provider<SearchProgramUseCase> searchProgramsUseCaseProvider,
      Provider<SearchChannelsUseCase> searchChannelsUseCaseProvider,
      Provider<PlayEpisodeUseCase> playEpisodeUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<SearchTracker> searchTrackerProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    return new SearchResultsViewModel_Factory(searchHistoryRepoProvider, searchEpisodesUseCaseProvider, searchProgramsUseCaseProvider, searchChannelsUseCaseProvider, playEpisodeUseCaseProvider, playPlaylistUseCaseProvider, searchTrackerProvider, observePlayerStateUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider);
  }

  /**
   * Takes already-resolved objects in the same order as the SearchResultsViewModel constructor.
   * get routes through here, so both paths build the view model the same way.
   */
  public static SearchResultsViewModel newInstance(SearchHistory searchHistoryRepo,
      SearchEpisodesUseCase searchEpisodesUseCase, SearchProgramUseCase searchProgramsUseCase,
      SearchChannelsUseCase searchChannelsUseCase, PlayEpisodeUseCase playEpisodeUseCase,
      PlayPlaylistUseCase playPlaylistUseCase, SearchTracker searchTracker,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase) {
    return new SearchResultsViewModel(searchHistoryRepo, searchEpisodesUseCase, searchProgramsUseCase, searchChannelsUseCase, playEpisodeUseCase, playPlaylistUseCase, searchTracker, observePlayerStateUseCase, observeCurrentPlaylistItemUseCase);
  }
}
