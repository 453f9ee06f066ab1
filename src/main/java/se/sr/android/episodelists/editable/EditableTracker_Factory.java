/*
 * Creates EditableTracker objects from an EventTracker. get resolves the held Provider and hands
 * the result to newInstance, which calls the constructor. create wraps a Provider in a new
 * factory.
 */
package se.sr.android.episodelists.editable;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.tracker.model.EventTracker;

public final class EditableTracker_Factory implements Factory<EditableTracker> {
  private final Provider<EventTracker> eventTrackerProvider;

  public EditableTracker_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public EditableTracker get() {
    // Nothing is cached, so each get call yields a new tracker.
    return newInstance(eventTrackerProvider.get());
  }

  public static EditableTracker_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new EditableTracker_Factory(eventTrackerProvider);
  }

  public static EditableTracker newInstance(EventTracker eventTracker) {
    return new EditableTracker(eventTracker);
  }
}
