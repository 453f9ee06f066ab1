/*
 * Pairs the view model's fully qualified class name, used as a string key, with an abstract method
 * that binds EpisodePageViewModel as a ViewModel.
 */
package se.sr.android.episodes.page;

import androidx.lifecycle.ViewModel;

public final class EpisodePageViewModel_HiltModules {
  private EpisodePageViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "se.sr.android.episodes.page.EpisodePageViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EpisodePageViewModel vm);
  }
}
