package se.sr.android.news.page;

import androidx.lifecycle.b0_2;

import sc.b_2;

import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repo.stores.news.NewsUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Builds a NewsPageViewModel, fetching each dependency fresh from its provider on every call.
 */
public final class NewsPageViewModel_Factory implements b_2<NewsPageViewModel> {
  private final a_2<NewsUseCase> newsUseCaseProvider;

  private final a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  private final a_2<b0_2> savedStateHandleProvider;

  public NewsPageViewModel_Factory(a_2<NewsUseCase> newsUseCaseProvider,
      a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider, a_2<b0_2> savedStateHandleProvider) {
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewsPageViewModel get() {
    // Arguments are fetched in constructor order; each get is called once per view model built.
    return newInstance(newsUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), eventTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static creation entry point; providers are stored, not resolved, until get is called.
   */
  public static NewsPageViewModel_Factory create(a_2<NewsUseCase> newsUseCaseProvider,
      a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider, a_2<b0_2> savedStateHandleProvider) {
    return new NewsPageViewModel_Factory(newsUseCaseProvider, playPlaylistUseCaseProvider, eventTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, bypassing the providers.
   */
  public static NewsPageViewModel newInstance(NewsUseCase newsUseCase,
      PlayPlaylistUseCase playPlaylistUseCase, EventTracker eventTracker,
      b0_2 savedStateHandle) {
    return new NewsPageViewModel(newsUseCase, playPlaylistUseCase, eventTracker, savedStateHandle);
  }
}
