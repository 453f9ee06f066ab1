/*
 * Holds the two Hilt modules for EpisodeRecommendationsViewModel: one key provider and one
 * abstract binding to ViewModel. The outer class cannot be instantiated.
 */
package se.sr.android.episodes.page;

import androidx.lifecycle.ViewModel;

public final class EpisodeRecommendationsViewModel_HiltModules {
  private EpisodeRecommendationsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Returns the constant true. KeyModule_ProvideFactory hands this value out unchanged.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract method has no body. The binding comes from its declaration alone, exposing the
     * concrete view model as a ViewModel.
     */
    public abstract ViewModel binds(EpisodeRecommendationsViewModel viewModel);
  }
}
