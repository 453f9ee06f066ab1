/*
 * Builds NewsPageViewModel from four injected providers. Each call to get() asks every provider
 * for a value in the order news use case, play-playlist use case, event tracker, saved-state
 * handle. It passes those values to newInstance, which calls the view-model constructor with them
 * in the same order. The factory keeps no instance, so every get() yields a new view model.
 * create() is a static alternative to the constructor, and newInstance lets a caller that already
 * holds the four values skip the providers.
 */
package se.sr.android.news.page;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repo.stores.news.NewsUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class NewsPageViewModel_Factory implements Factory<NewsPageViewModel> {
  private final Provider<NewsUseCase> newsUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NewsPageViewModel_Factory(Provider<NewsUseCase> newsUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewsPageViewModel get() {
    // Reads the providers at call time rather than at construction, so each view model gets
    // whatever they supply at that moment, including its own SavedStateHandle.
    return newInstance(newsUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), eventTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static NewsPageViewModel_Factory create(Provider<NewsUseCase> newsUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewsPageViewModel_Factory(newsUseCaseProvider, playPlaylistUseCaseProvider, eventTrackerProvider, savedStateHandleProvider);
  }

  /**
   * The argument order must match the NewsPageViewModel constructor; this is the only place that
   * constructor is called here.
   */
  public static NewsPageViewModel newInstance(NewsUseCase newsUseCase,
      PlayPlaylistUseCase playPlaylistUseCase, EventTracker eventTracker,
      SavedStateHandle savedStateHandle) {
    return new NewsPageViewModel(newsUseCase, playPlaylistUseCase, eventTracker, savedStateHandle);
  }
}
