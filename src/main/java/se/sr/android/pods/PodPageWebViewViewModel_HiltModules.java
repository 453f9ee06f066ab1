/*
 * Holds two modules for PodPageWebViewViewModel that cannot be instantiated: KeyModule returns a
 * constant true, and BindsModule declares the view model as a ViewModel binding.
 */
package se.sr.android.pods;

import androidx.lifecycle.ViewModel;

public final class PodPageWebViewViewModel_HiltModules {
  private PodPageWebViewViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PodPageWebViewViewModel vm);
  }
}
