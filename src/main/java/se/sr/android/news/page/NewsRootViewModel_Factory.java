/*
 * Builds NewsRootViewModel from a news use case and an event tracker. get() reads both providers
 * on every call and hands the values to newInstance, so it returns a new view model each time.
 * create() wraps the constructor.
 */
package se.sr.android.news.page;

import dagger.internal.Factory;

import se.sr.repo.stores.news.NewsUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class NewsRootViewModel_Factory implements Factory<NewsRootViewModel> {
  private final Provider<NewsUseCase> newsUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public NewsRootViewModel_Factory(Provider<NewsUseCase> newsUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public NewsRootViewModel get() {
    // The use case is read before the tracker, matching the constructor's parameter order in
    // newInstance.
    return newInstance(newsUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static NewsRootViewModel_Factory create(Provider<NewsUseCase> newsUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new NewsRootViewModel_Factory(newsUseCaseProvider, eventTrackerProvider);
  }

  public static NewsRootViewModel newInstance(NewsUseCase newsUseCase,
      EventTracker eventTracker) {
    return new NewsRootViewModel(newsUseCase, eventTracker);
  }
}
