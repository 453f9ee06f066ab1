package se.sr.android.start.viewmodels;

import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.repo.stores.start.PremiumUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Like the playlist factory, this one needs a caller-supplied object id for each view model, so it
 * has no plain get().
 */
public final class TopPremiumViewModel_Factory {
  private final a_2<PremiumUseCase> premiumUseCaseProvider;

  private final a_2<RouteEpisodeUseCase> routeEpisodeUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  public TopPremiumViewModel_Factory(a_2<PremiumUseCase> premiumUseCaseProvider,
      a_2<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.routeEpisodeUseCaseProvider = routeEpisodeUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * The object id is passed through unchanged and the three providers are read once per call.
   */
  public TopPremiumViewModel get(String objectId) {
    return newInstance(objectId, premiumUseCaseProvider.get(), routeEpisodeUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static TopPremiumViewModel_Factory create(a_2<PremiumUseCase> premiumUseCaseProvider,
      a_2<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    return new TopPremiumViewModel_Factory(premiumUseCaseProvider, routeEpisodeUseCaseProvider, eventTrackerProvider);
  }

  /**
   * The argument order matches the TopPremiumViewModel constructor, with the object id first.
   */
  public static TopPremiumViewModel newInstance(String objectId, PremiumUseCase premiumUseCase,
      RouteEpisodeUseCase routeEpisodeUseCase, EventTracker eventTracker) {
    return new TopPremiumViewModel(objectId, premiumUseCase, routeEpisodeUseCase, eventTracker);
  }
}
