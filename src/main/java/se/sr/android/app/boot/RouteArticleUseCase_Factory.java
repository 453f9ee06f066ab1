/*
 * Creates RouteArticleUseCase instances from a news repository, a play-playlist use case and an
 * event tracker. get resolves the three providers on every call and hands the values to the static
 * newInstance, which calls the constructor; create is a static alternative to the public
 * constructor.
 */
package se.sr.android.app.boot;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.tracker.model.EventTracker;

public final class RouteArticleUseCase_Factory implements Factory<RouteArticleUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public RouteArticleUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RouteArticleUseCase get() {
    // A new use case is built on each call because nothing is cached; shared collaborators come
    // only from how the providers are scoped.
    return newInstance(newsRepositoryProvider.get(), playPlaylistUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static RouteArticleUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new RouteArticleUseCase_Factory(newsRepositoryProvider, playPlaylistUseCaseProvider, eventTrackerProvider);
  }

  public static RouteArticleUseCase newInstance(NewsRepository newsRepository,
      PlayPlaylistUseCase playPlaylistUseCase, EventTracker eventTracker) {
    // No null checks are applied, so nulls reach the constructor as given.
    return new RouteArticleUseCase(newsRepository, playPlaylistUseCase, eventTracker);
  }
}
