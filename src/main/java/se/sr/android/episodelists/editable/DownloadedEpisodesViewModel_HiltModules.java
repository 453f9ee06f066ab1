/*
 * Groups two holders for DownloadedEpisodesViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule.provide always returns true.
 */
package se.sr.android.episodelists.editable;

import androidx.lifecycle.ViewModel;

public final class DownloadedEpisodesViewModel_HiltModules {
  /**
   * Private constructors keep these holders from being instantiated.
   */
  private DownloadedEpisodesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        DownloadedEpisodesViewModel downloadedEpisodesViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
