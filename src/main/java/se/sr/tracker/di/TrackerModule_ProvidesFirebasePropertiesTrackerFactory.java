/*
 * Supplies the PropertiesTracker binding. get() obtains a FirebaseTracker from the stored provider
 * and hands it, with the TrackerModule, to providesFirebasePropertiesTracker, which calls the
 * module method and checks the result. It follows the same steps as the EventTracker factory but
 * calls a different module method.
 */
package se.sr.tracker.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.PropertiesTracker;

public final class TrackerModule_ProvidesFirebasePropertiesTrackerFactory implements Factory<PropertiesTracker> {
  private final TrackerModule module;

  private final Provider<FirebaseTracker> trackerProvider;

  public TrackerModule_ProvidesFirebasePropertiesTrackerFactory(TrackerModule module,
      Provider<FirebaseTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertiesTracker get() {
    return providesFirebasePropertiesTracker(module, trackerProvider.get());
  }

  public static TrackerModule_ProvidesFirebasePropertiesTrackerFactory create(TrackerModule module,
      Provider<FirebaseTracker> trackerProvider) {
    return new TrackerModule_ProvidesFirebasePropertiesTrackerFactory(module, trackerProvider);
  }

  public static PropertiesTracker providesFirebasePropertiesTracker(TrackerModule instance,
      FirebaseTracker tracker) {
    // A null from the module method raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providesFirebasePropertiesTracker(tracker));
  }
}
