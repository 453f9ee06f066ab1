package se.sr.android.news.page;

import sc.b_2;

import se.sr.repo.stores.news.NewsUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Builds a NewsRootViewModel from its two providers, resolving them on each get call.
 */
public final class NewsRootViewModel_Factory implements b_2<NewsRootViewModel> {
  private final a_2<NewsUseCase> newsUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  public NewsRootViewModel_Factory(a_2<NewsUseCase> newsUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public NewsRootViewModel get() {
    // Each call resolves both providers again, so no instance is cached here.
    return newInstance(newsUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static NewsRootViewModel_Factory create(a_2<NewsUseCase> newsUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    return new NewsRootViewModel_Factory(newsUseCaseProvider, eventTrackerProvider);
  }

  public static NewsRootViewModel newInstance(NewsUseCase newsUseCase,
      EventTracker eventTracker) {
    return new NewsRootViewModel(newsUseCase, eventTracker);
  }
}
