/*
 * Holds two nested classes that cannot be instantiated: one declares a bodiless binds method that
 * takes EpisodeCardMediumViewModelImp and returns it as ViewModel, and the other's provide always
 * returns true.
 */
package se.sr.android.episodes.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EpisodeCardMediumViewModelImp_HiltModules {
  private EpisodeCardMediumViewModelImp_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EpisodeCardMediumViewModelImp viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
