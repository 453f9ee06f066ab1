/*
 * Fills SavedEpisodesFragment's presenter field from a Provider. injectMembers takes one
 * SavedEpisodesPresenter per call and hands it to the static injectPresenter, which writes the
 * field directly.
 */
package se.sr.android.savedepisodes;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedEpisodesFragment_MembersInjector implements MembersInjector<SavedEpisodesFragment> {
  private final Provider<SavedEpisodesPresenter> presenterProvider;

  public SavedEpisodesFragment_MembersInjector(
      Provider<SavedEpisodesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SavedEpisodesFragment> create(
      Provider<SavedEpisodesPresenter> presenterProvider) {
    return new SavedEpisodesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SavedEpisodesFragment instance) {
    // A new get on every injection means the fragment receives whatever instance the provider
    // yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SavedEpisodesFragment instance,
      SavedEpisodesPresenter presenter) {
    // Assigns the field directly with no null check, so the field must be accessible from this
    // package.
    instance.presenter = presenter;
  }
}
