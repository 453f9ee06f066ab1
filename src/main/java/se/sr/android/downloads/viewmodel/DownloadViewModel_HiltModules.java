/*
 * Holds the two module parts for DownloadViewModel: a binding from DownloadViewModel to ViewModel
 * and a key entry whose value is always true.
 */
package se.sr.android.downloads.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DownloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
