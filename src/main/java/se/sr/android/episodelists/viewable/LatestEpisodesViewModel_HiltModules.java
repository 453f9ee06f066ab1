/*
 * Pairs LatestEpisodesViewModel with its binding. BindsModule maps the view model to ViewModel,
 * and KeyModule.provide() returns true as the flag for its key.
 */
package se.sr.android.episodelists.viewable;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link LatestEpisodesViewModel}.
 */
public final class LatestEpisodesViewModel_HiltModules {
  private LatestEpisodesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LatestEpisodesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
