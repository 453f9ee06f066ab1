/*
 * Builds the top premium view model from an objectId given at call time and three dependencies
 * read from providers: a premium use case, an episode-routing use case and an event tracker. The
 * premium top assisted-factory adapter calls get with its own create argument.
 */
package se.sr.android.start.viewmodels;

import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.repo.stores.start.PremiumUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class TopPremiumViewModel_Factory {
  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  private final Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public TopPremiumViewModel_Factory(Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.routeEpisodeUseCaseProvider = routeEpisodeUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public TopPremiumViewModel get(String objectId) {
    // Each call refetches the three dependencies in field order and constructs a separate view
    // model, so two objectIds never share one instance.
    return newInstance(objectId, premiumUseCaseProvider.get(), routeEpisodeUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static TopPremiumViewModel_Factory create(Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new TopPremiumViewModel_Factory(premiumUseCaseProvider, routeEpisodeUseCaseProvider, eventTrackerProvider);
  }

  public static TopPremiumViewModel newInstance(String objectId, PremiumUseCase premiumUseCase,
      RouteEpisodeUseCase routeEpisodeUseCase, EventTracker eventTracker) {
    // objectId is not validated here.
    return new TopPremiumViewModel(objectId, premiumUseCase, routeEpisodeUseCase, eventTracker);
  }
}
