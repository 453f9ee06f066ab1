/*
 * Holds two module classes for EpisodeListViewModelImp. KeyModule answers true from provide(), and
 * BindsModule declares binds, which takes the view model and has ViewModel as its return type.
 */
package se.sr.android.episodelists;

import androidx.lifecycle.ViewModel;

public final class EpisodeListViewModelImp_HiltModules {
  private EpisodeListViewModelImp_HiltModules() {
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

    public abstract ViewModel binds(EpisodeListViewModelImp vm);
  }
}
