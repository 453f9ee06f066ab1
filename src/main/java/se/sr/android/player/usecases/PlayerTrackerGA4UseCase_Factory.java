package se.sr.android.player.usecases;

import sc.b_2;

import se.sr.tracker.model.EventTracker;

import yd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerTrackerGA4UseCase_Factory implements b_2<PlayerTrackerGA4UseCase> {
  private final a_2<EventTracker> eventTrackerProvider;

  public PlayerTrackerGA4UseCase_Factory(a_2<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerTrackerGA4UseCase get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static PlayerTrackerGA4UseCase_Factory create(a_2<EventTracker> eventTrackerProvider) {
    return new PlayerTrackerGA4UseCase_Factory(eventTrackerProvider);
  }

  // Static entry point that lets callers build the use case directly without going through a
  // provider.
  public static PlayerTrackerGA4UseCase newInstance(EventTracker eventTracker) {
    return new PlayerTrackerGA4UseCase(eventTracker);
  }
}
