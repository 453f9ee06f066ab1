/*
 * Builds FirebaseTracker objects directly from a FirebaseAnalytics instance and a
 * TrackingDataLayer. get() asks both providers for values at call time and passes them to
 * newInstance, which invokes the constructor, so each call returns a new tracker. Because a
 * constructor cannot return null, no null check is needed, unlike the module-backed factories.
 */
package se.sr.tracker.firebase;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import se.sr.tracker.data.TrackingDataLayer;

public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<TrackingDataLayer> trackingDataLayerProvider;

  public FirebaseTracker_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.trackingDataLayerProvider = trackingDataLayerProvider;
  }

  @Override
  public FirebaseTracker get() {
    return newInstance(firebaseAnalyticsProvider.get(), trackingDataLayerProvider.get());
  }

  public static FirebaseTracker_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    return new FirebaseTracker_Factory(firebaseAnalyticsProvider, trackingDataLayerProvider);
  }

  /**
   * Being static, this builds the tracker from values already in hand without going through
   * providers.
   */
  public static FirebaseTracker newInstance(FirebaseAnalytics firebaseAnalytics,
      TrackingDataLayer trackingDataLayer) {
    return new FirebaseTracker(firebaseAnalytics, trackingDataLayer);
  }
}
