/*
 * Assigns the EditableTracker field of a SavedEpisodesFragment. injectMembers obtains one tracker
 * from the held Provider and routes it through the static setter.
 */
package se.sr.android.episodelists.editable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedEpisodesFragment_MembersInjector implements MembersInjector<SavedEpisodesFragment> {
  private final Provider<EditableTracker> editableTrackerProvider;

  public SavedEpisodesFragment_MembersInjector(
      Provider<EditableTracker> editableTrackerProvider) {
    this.editableTrackerProvider = editableTrackerProvider;
  }

  public static MembersInjector<SavedEpisodesFragment> create(
      Provider<EditableTracker> editableTrackerProvider) {
   return new SavedEpisodesFragment_MembersInjector(editableTrackerProvider);
  }

  @Override
  public void injectMembers(SavedEpisodesFragment instance) {
    // The Provider is queried on every injection, so sharing depends on the tracker binding's
    // scope.
    injectEditableTracker(instance, editableTrackerProvider.get());
  }

  public static void injectEditableTracker(SavedEpisodesFragment instance,
      EditableTracker editableTracker) {
    // The plain field write only works while editableTracker stays visible in this package.
    instance.editableTracker = editableTracker;
  }
}
