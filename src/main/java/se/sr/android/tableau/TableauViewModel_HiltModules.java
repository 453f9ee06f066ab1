/*
 * Groups a key module whose provide always returns true and an abstract binds method that types
 * TableauViewModel as ViewModel.
 */
package se.sr.android.tableau;

import androidx.lifecycle.ViewModel;

public final class TableauViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private TableauViewModel_HiltModules() {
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

    public abstract ViewModel binds(TableauViewModel vm);
  }
}
