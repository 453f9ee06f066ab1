package se.sr.android.episodelists.editable;

import androidx.lifecycle.ViewModel;

/**
 * Pairs a binding of SavedEpisodesViewModel to the ViewModel type with a KeyModule whose provide
 * always returns true.
 */
public final class SavedEpisodesViewModel_HiltModules {
  /**
   * Private constructors stop these holders from being instantiated.
   */
  private SavedEpisodesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SavedEpisodesViewModel savedEpisodesViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
