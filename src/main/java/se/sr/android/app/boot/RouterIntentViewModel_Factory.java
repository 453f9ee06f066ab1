/*
 * Builds RouterIntentViewModel for Dagger from seven providers: four route use cases (episode,
 * article, program and channel), two tracking objects and the saved P4 channel id use case. The
 * constructor and create only store the providers. get resolves all seven in field order and
 * passes them to newInstance, which calls the view model constructor. Because the route use cases
 * arrive through providers, resolving them may in turn run factories such as
 * RouteEpisodeUseCase_Factory.
 */
package se.sr.android.app.boot;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.tracker.data.TrackingDataLayer;
import se.sr.tracker.firebase.FirebaseTracker;

public final class RouterIntentViewModel_Factory implements Factory<RouterIntentViewModel> {
  /**
   * get resolves the four route use case providers first, ahead of the tracker providers, in the
   * order they are declared here.
   */
  private final Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider;

  private final Provider<RouteArticleUseCase> routeArticleUseCaseProvider;

  private final Provider<RouteProgramUseCase> routeProgramUseCaseProvider;

  private final Provider<RouteChannelUseCase> routeChannelUseCaseProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<TrackingDataLayer> trackingDataLayerProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  /**
   * Keeps the providers unchanged. A null provider is not detected here and fails only when get
   * dereferences it.
   */
  public RouterIntentViewModel_Factory(
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<RouteArticleUseCase> routeArticleUseCaseProvider,
      Provider<RouteProgramUseCase> routeProgramUseCaseProvider,
      Provider<RouteChannelUseCase> routeChannelUseCaseProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider) {
    this.routeEpisodeUseCaseProvider = routeEpisodeUseCaseProvider;
    this.routeArticleUseCaseProvider = routeArticleUseCaseProvider;
    this.routeProgramUseCaseProvider = routeProgramUseCaseProvider;
    this.routeChannelUseCaseProvider = routeChannelUseCaseProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.trackingDataLayerProvider = trackingDataLayerProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
  }

  /**
   * Resolves every provider on each call, so each call builds a new RouterIntentViewModel. Any
   * exception from a provider propagates before construction.
   */
  @Override
  public RouterIntentViewModel get() {
    return newInstance(routeEpisodeUseCaseProvider.get(), routeArticleUseCaseProvider.get(), routeProgramUseCaseProvider.get(), routeChannelUseCaseProvider.get(), firebaseTrackerProvider.get(), trackingDataLayerProvider.get(), getSavedP4ChannelIdUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, with the same provider order.
   */
  public static RouterIntentViewModel_Factory create(
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<RouteArticleUseCase> routeArticleUseCaseProvider,
      Provider<RouteProgramUseCase> routeProgramUseCaseProvider,
      Provider<RouteChannelUseCase> routeChannelUseCaseProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider) {
    return new RouterIntentViewModel_Factory(routeEpisodeUseCaseProvider, routeArticleUseCaseProvider, routeProgramUseCaseProvider, routeChannelUseCaseProvider, firebaseTrackerProvider, trackingDataLayerProvider, getSavedP4ChannelIdUseCaseProvider);
  }

  /**
   * The parameters follow the RouterIntentViewModel constructor order. get relies on this order to
   * pass each resolved dependency into its matching slot.
   */
  public static RouterIntentViewModel newInstance(RouteEpisodeUseCase routeEpisodeUseCase,
      RouteArticleUseCase routeArticleUseCase, RouteProgramUseCase routeProgramUseCase,
      RouteChannelUseCase routeChannelUseCase, FirebaseTracker firebaseTracker,
      TrackingDataLayer trackingDataLayer, GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase) {
    return new RouterIntentViewModel(routeEpisodeUseCase, routeArticleUseCase, routeProgramUseCase, routeChannelUseCase, firebaseTracker, trackingDataLayer, getSavedP4ChannelIdUseCase);
  }
}
