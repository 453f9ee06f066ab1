/*
 * Fills the EditableTracker field of a ListeningHistoryFragment. injectMembers fetches a tracker
 * from the stored Provider and hands it to the static setter, which assigns the field.
 */
package se.sr.android.episodelists.editable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListeningHistoryFragment_MembersInjector implements MembersInjector<ListeningHistoryFragment> {
  private final Provider<EditableTracker> editableTrackerProvider;

  public ListeningHistoryFragment_MembersInjector(
      Provider<EditableTracker> editableTrackerProvider) {
    this.editableTrackerProvider = editableTrackerProvider;
  }

  public static MembersInjector<ListeningHistoryFragment> create(
      Provider<EditableTracker> editableTrackerProvider) {
   return new ListeningHistoryFragment_MembersInjector(editableTrackerProvider);
  }

  @Override
  public void injectMembers(ListeningHistoryFragment instance) {
    // A new Provider.get call happens per injection, and the binding's scope decides whether the
    // tracker is shared.
    injectEditableTracker(instance, editableTrackerProvider.get());
  }

  public static void injectEditableTracker(ListeningHistoryFragment instance,
      EditableTracker editableTracker) {
    // The assignment requires editableTracker to be accessible from this package.
    instance.editableTracker = editableTracker;
  }
}
