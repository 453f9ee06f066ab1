/*
 * Binds LatestEpisodesViewModelImp as a ViewModel and pairs it with a key module whose provide
 * always returns true; all three constructors are private.
 */
package se.sr.android.latestepisodes.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LatestEpisodesViewModelImp_HiltModules {
  private LatestEpisodesViewModelImp_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LatestEpisodesViewModelImp vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
