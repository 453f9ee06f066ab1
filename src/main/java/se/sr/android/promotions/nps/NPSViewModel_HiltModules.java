/*
 * Groups the two module classes Hilt uses to register NPSViewModel. BindsModule binds it as a
 * ViewModel, and KeyModule supplies true for its key.
 */
package se.sr.android.promotions.nps;

import androidx.lifecycle.ViewModel;

public final class NPSViewModel_HiltModules {
  private NPSViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NPSViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
