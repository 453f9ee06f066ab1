package se.sr.android.episodelists.editable;

import androidx.lifecycle.ViewModel;

/**
 * Holds two nested holders for ListeningHistoryViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule.provide always returns true.
 */
public final class ListeningHistoryViewModel_HiltModules {
  /**
   * Private constructors prevent creating these holders.
   */
  private ListeningHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ListeningHistoryViewModel listeningHistoryViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
