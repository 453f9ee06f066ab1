package se.sr.android.savedepisodes;

import hc.a_2;

/**
 * Sets the presenter field on an already built fragment.
 */
public final class SavedEpisodesFragment_MembersInjector implements a_2<SavedEpisodesFragment> {
  private final yd.a_2<SavedEpisodesPresenter> presenterProvider;

  public SavedEpisodesFragment_MembersInjector(
      yd.a_2<SavedEpisodesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<SavedEpisodesFragment> create(
      yd.a_2<SavedEpisodesPresenter> presenterProvider) {
    return new SavedEpisodesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SavedEpisodesFragment instance) {
    // Takes a new presenter from the provider on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SavedEpisodesFragment instance,
      SavedEpisodesPresenter presenter) {
    // Writes the field directly, so it has to stay non-private in the fragment.
    instance.presenter = presenter;
  }
}
