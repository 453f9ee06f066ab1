/*
 * Holds two nested holders for EpisodeMenuViewModel: BindsModule declares a bodiless method that
 * returns the view model as a ViewModel, and KeyModule's provide always returns true.
 */
package se.sr.android.web.common.viewmodels;

import androidx.lifecycle.ViewModel;

public final class EpisodeMenuViewModel_HiltModules {
  private EpisodeMenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EpisodeMenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
