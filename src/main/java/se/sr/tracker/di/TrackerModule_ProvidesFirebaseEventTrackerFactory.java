/*
 * Supplies the EventTracker binding by asking TrackerModule to turn a FirebaseTracker into an
 * EventTracker. get() fetches the FirebaseTracker from its provider and passes it with the module
 * to providesFirebaseEventTracker, which checks that the module's result is not null.
 */
package se.sr.tracker.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.EventTracker;

public final class TrackerModule_ProvidesFirebaseEventTrackerFactory implements Factory<EventTracker> {
  private final TrackerModule module;

  private final Provider<FirebaseTracker> trackerProvider;

  public TrackerModule_ProvidesFirebaseEventTrackerFactory(TrackerModule module,
      Provider<FirebaseTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EventTracker get() {
    return providesFirebaseEventTracker(module, trackerProvider.get());
  }

  public static TrackerModule_ProvidesFirebaseEventTrackerFactory create(TrackerModule module,
      Provider<FirebaseTracker> trackerProvider) {
    return new TrackerModule_ProvidesFirebaseEventTrackerFactory(module, trackerProvider);
  }

  public static EventTracker providesFirebaseEventTracker(TrackerModule instance,
      FirebaseTracker tracker) {
    // Throws if the module method returns null, so callers of get() never receive a null
    // EventTracker.
    return Preconditions.checkNotNull(instance.providesFirebaseEventTracker(tracker));
  }
}
