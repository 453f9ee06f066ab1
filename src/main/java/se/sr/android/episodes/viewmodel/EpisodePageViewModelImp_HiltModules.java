/*
 * Holds two nested classes that cannot be instantiated: one declares a bodiless binds method that
 * takes EpisodePageViewModelImp and returns it as ViewModel, and the other's provide always
 * returns true.
 */
package se.sr.android.episodes.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EpisodePageViewModelImp_HiltModules {
  private EpisodePageViewModelImp_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EpisodePageViewModelImp viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
