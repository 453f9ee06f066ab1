/*
 * Sets the EditableTracker field of a DownloadedEpisodesFragment. injectMembers takes one tracker
 * from the held Provider and passes it to the static setter, which writes the field directly.
 */
package se.sr.android.episodelists.editable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadedEpisodesFragment_MembersInjector implements MembersInjector<DownloadedEpisodesFragment> {
  private final Provider<EditableTracker> editableTrackerProvider;

  public DownloadedEpisodesFragment_MembersInjector(Provider<EditableTracker> editableTrackerProvider
      ) {
    this.editableTrackerProvider = editableTrackerProvider;
  }

  public static MembersInjector<DownloadedEpisodesFragment> create(
      Provider<EditableTracker> editableTrackerProvider) {
   return new DownloadedEpisodesFragment_MembersInjector(editableTrackerProvider);
  }

  @Override
  public void injectMembers(DownloadedEpisodesFragment instance) {
    // Provider.get runs on every injection, so whether fragments share a tracker depends on how
    // the binding is scoped.
    injectEditableTracker(instance, editableTrackerProvider.get());
  }

  public static void injectEditableTracker(DownloadedEpisodesFragment instance,
      EditableTracker editableTracker) {
    // The direct field write needs editableTracker to be visible within this package.
    instance.editableTracker = editableTracker;
  }
}
