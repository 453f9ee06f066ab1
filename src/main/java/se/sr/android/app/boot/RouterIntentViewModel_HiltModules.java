/*
 * Holds two Hilt module holders for RouterIntentViewModel. BindsModule declares binds, which maps
 * the view model to the ViewModel type, and KeyModule's provide returns true. All three classes
 * have private constructors.
 */
package se.sr.android.app.boot;

import androidx.lifecycle.ViewModel;

public final class RouterIntentViewModel_HiltModules {
  private RouterIntentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RouterIntentViewModel routerIntentViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
