/*
 * Groups two nested holders for DebugFeaturesViewModel: an abstract binds method that types the
 * view model as a ViewModel, and a key provider that always returns true.
 */
package se.sr.android.develop.debugfeature;

import androidx.lifecycle.ViewModel;

public final class DebugFeaturesViewModel_HiltModules {
  private DebugFeaturesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DebugFeaturesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
