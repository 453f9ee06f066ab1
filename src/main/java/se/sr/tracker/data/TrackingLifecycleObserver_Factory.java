/*
 * Builds TrackingLifecycleObserver objects around a TrackingDataLayer. get() asks the stored
 * provider for the data layer and passes it to newInstance, which constructs a new observer on
 * each call.
 */
package se.sr.tracker.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackingLifecycleObserver_Factory implements Factory<TrackingLifecycleObserver> {
  private final Provider<TrackingDataLayer> trackingDataLayerProvider;

  public TrackingLifecycleObserver_Factory(
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    this.trackingDataLayerProvider = trackingDataLayerProvider;
  }

  @Override
  public TrackingLifecycleObserver get() {
    return newInstance(trackingDataLayerProvider.get());
  }

  public static TrackingLifecycleObserver_Factory create(
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    return new TrackingLifecycleObserver_Factory(trackingDataLayerProvider);
  }

  /**
   * This static entry point builds the observer from a TrackingDataLayer already at hand,
   * bypassing the provider.
   */
  public static TrackingLifecycleObserver newInstance(TrackingDataLayer trackingDataLayer) {
    return new TrackingLifecycleObserver(trackingDataLayer);
  }
}
