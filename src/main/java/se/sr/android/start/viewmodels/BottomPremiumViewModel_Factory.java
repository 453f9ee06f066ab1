/*
 * Creates BottomPremiumViewModel objects for a given shelf id, together with a premium use case,
 * an episode routing use case and an event tracker. The constructor or create stores the three
 * providers. get(shelfId) resolves each of them and passes them, after the id, to newInstance,
 * which invokes the constructor.
 */
package se.sr.android.start.viewmodels;

import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.repo.stores.start.PremiumUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

/**
 * Does not implement Factory, since every view model needs a shelf id from the caller that no
 * provider supplies.
 */
public final class BottomPremiumViewModel_Factory {
  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  private final Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public BottomPremiumViewModel_Factory(Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.routeEpisodeUseCaseProvider = routeEpisodeUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static BottomPremiumViewModel_Factory create(Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new BottomPremiumViewModel_Factory(premiumUseCaseProvider, routeEpisodeUseCaseProvider, eventTrackerProvider);
  }

  public static BottomPremiumViewModel newInstance(String shelfId,
      PremiumUseCase premiumUseCase, RouteEpisodeUseCase routeEpisodeUseCase,
      EventTracker eventTracker) {
    return new BottomPremiumViewModel(shelfId, premiumUseCase, routeEpisodeUseCase, eventTracker);
  }

  /**
   * Each call resolves all three providers anew, once apiece, in field order.
   */
  public BottomPremiumViewModel get(String shelfId) {
    return newInstance(shelfId, premiumUseCaseProvider.get(), routeEpisodeUseCaseProvider.get(), eventTrackerProvider.get());
  }
}
