/*
 * Creates MidPremiumViewModel objects for a shelf id given by the caller, together with a premium
 * use case, an episode routing use case and an event tracker. The constructor or create keeps the
 * three providers. get(shelfId) resolves them and passes them, after the id, to newInstance, which
 * runs the constructor.
 */
package se.sr.android.start.viewmodels;

import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.repo.stores.start.PremiumUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

/**
 * Matches BottomPremiumViewModel_Factory input for input; because it needs a shelf id, it does not
 * implement Factory.
 */
public final class MidPremiumViewModel_Factory {
  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  private final Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public MidPremiumViewModel_Factory(Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.routeEpisodeUseCaseProvider = routeEpisodeUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MidPremiumViewModel_Factory create(Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MidPremiumViewModel_Factory(premiumUseCaseProvider, routeEpisodeUseCaseProvider, eventTrackerProvider);
  }

  public static MidPremiumViewModel newInstance(String shelfId,
      PremiumUseCase premiumUseCase, RouteEpisodeUseCase routeEpisodeUseCase,
      EventTracker eventTracker) {
    return new MidPremiumViewModel(shelfId, premiumUseCase, routeEpisodeUseCase, eventTracker);
  }

  /**
   * The shelf id is forwarded unchanged; no null or empty check happens here.
   */
  public MidPremiumViewModel get(String shelfId) {
    return newInstance(shelfId, premiumUseCaseProvider.get(), routeEpisodeUseCaseProvider.get(), eventTrackerProvider.get());
  }
}
