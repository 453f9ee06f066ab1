/*
 * Holds two nested modules for RecommendedEpisodesViewModel: one binds it as a ViewModel, the
 * other supplies a constant true.
 */
package se.sr.android.recommendations;

import androidx.lifecycle.ViewModel;

public final class RecommendedEpisodesViewModel_HiltModules {
  private RecommendedEpisodesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecommendedEpisodesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
