/*
 * Builds PlayerTrackerUseCase around an EventTracker pulled from the provider on each get(); the
 * factory holds no other state.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;

public final class PlayerTrackerUseCase_Factory implements Factory<PlayerTrackerUseCase> {
  private final Provider<EventTracker> eventTrackerProvider;

  public PlayerTrackerUseCase_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerTrackerUseCase get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static PlayerTrackerUseCase_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new PlayerTrackerUseCase_Factory(eventTrackerProvider);
  }

  /**
   * Lets callers pass an EventTracker directly, bypassing Dagger.
   */
  public static PlayerTrackerUseCase newInstance(EventTracker eventTracker) {
    return new PlayerTrackerUseCase(eventTracker);
  }
}
