/*
 * Groups a key module whose provide always returns true and an abstract binds method that types
 * UserAlertViewModel as ViewModel.
 */
package se.sr.android.structure.useralert;

import androidx.lifecycle.ViewModel;

public final class UserAlertViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private UserAlertViewModel_HiltModules() {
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

    public abstract ViewModel binds(UserAlertViewModel vm);
  }
}
