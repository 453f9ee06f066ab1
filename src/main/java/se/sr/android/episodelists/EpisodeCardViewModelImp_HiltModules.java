/*
 * Holds two module classes for EpisodeCardViewModelImp. KeyModule answers true from provide(), and
 * BindsModule declares binds, which takes the view model and has ViewModel as its return type.
 */
package se.sr.android.episodelists;

import androidx.lifecycle.ViewModel;

public final class EpisodeCardViewModelImp_HiltModules {
  private EpisodeCardViewModelImp_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and carries no other value.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EpisodeCardViewModelImp vm);
  }
}
