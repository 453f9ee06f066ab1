/*
 * Holds two nested classes for AllProgramsTabViewModel: binds exposes it as a plain ViewModel, and
 * KeyModule.provide always returns true.
 */
package se.sr.android.categories.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AllProgramsTabViewModel_HiltModules {
  private AllProgramsTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AllProgramsTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
