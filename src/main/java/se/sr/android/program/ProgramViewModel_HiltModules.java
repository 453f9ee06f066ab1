/*
 * Holds two nested holders, neither of which can be instantiated: BindsModule declares an abstract
 * binding from ProgramViewModel to ViewModel, and KeyModule's provide() returns true
 * unconditionally.
 */
package se.sr.android.program;

import androidx.lifecycle.ViewModel;

public final class ProgramViewModel_HiltModules {
  private ProgramViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProgramViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
