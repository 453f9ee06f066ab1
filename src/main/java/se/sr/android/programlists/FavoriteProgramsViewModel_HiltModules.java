/*
 * Registers FavoriteProgramsViewModel with Hilt's view model map: BindsModule binds it as a
 * ViewModel, and KeyModule supplies a constant true entry for its key.
 */
package se.sr.android.programlists;

import androidx.lifecycle.ViewModel;

public final class FavoriteProgramsViewModel_HiltModules {
  private FavoriteProgramsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FavoriteProgramsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
