/*
 * Supplies a FirebaseTracker through TrackerModule rather than through the tracker's own
 * constructor. The factory holds the module and providers for a Context and a TrackingDataLayer.
 * get() resolves both and passes them to the static providesFirebaseTracker, which calls the
 * module method and rejects a null result.
 */
package se.sr.tracker.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.tracker.data.TrackingDataLayer;
import se.sr.tracker.firebase.FirebaseTracker;

public final class TrackerModule_ProvidesFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final TrackerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TrackingDataLayer> trackingDataLayerProvider;

  public TrackerModule_ProvidesFirebaseTrackerFactory(TrackerModule module,
      Provider<Context> contextProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackingDataLayerProvider = trackingDataLayerProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The Context is resolved before the TrackingDataLayer, following Java's left-to-right
    // argument evaluation.
    return providesFirebaseTracker(module, contextProvider.get(), trackingDataLayerProvider.get());
  }

  public static TrackerModule_ProvidesFirebaseTrackerFactory create(TrackerModule module,
      Provider<Context> contextProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    return new TrackerModule_ProvidesFirebaseTrackerFactory(module, contextProvider, trackingDataLayerProvider);
  }

  public static FirebaseTracker providesFirebaseTracker(TrackerModule instance, Context context,
      TrackingDataLayer trackingDataLayer) {
    // checkNotNull throws when the module returns null, so this binding never yields null.
    return Preconditions.checkNotNull(instance.providesFirebaseTracker(context, trackingDataLayer));
  }
}
