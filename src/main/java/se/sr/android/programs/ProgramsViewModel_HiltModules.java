/*
 * Holds two nested holders for ProgramsViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide() always returns true. The private constructors stop either holder from
 * being instantiated.
 */
package se.sr.android.programs;

import androidx.lifecycle.ViewModel;

public final class ProgramsViewModel_HiltModules {
  private ProgramsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProgramsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
