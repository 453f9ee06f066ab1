/*
 * Builds PlayerTrackerGA4UseCase instances for Dagger. It holds a Provider of EventTracker, and
 * each get pulls a tracker from it and passes it to the constructor through newInstance.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerTrackerGA4UseCase_Factory implements Factory<PlayerTrackerGA4UseCase> {
  private final Provider<EventTracker> eventTrackerProvider;

  public PlayerTrackerGA4UseCase_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerTrackerGA4UseCase get() {
    // The provider is asked again on every call, so whether trackers are shared depends on that
    // provider's scope, not on this factory.
    return newInstance(eventTrackerProvider.get());
  }

  public static PlayerTrackerGA4UseCase_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new PlayerTrackerGA4UseCase_Factory(eventTrackerProvider);
  }

  public static PlayerTrackerGA4UseCase newInstance(EventTracker eventTracker) {
    return new PlayerTrackerGA4UseCase(eventTracker);
  }
}
