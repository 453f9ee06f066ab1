/*
 * Maps the string key, the fully qualified name of CleanAllFavoriteProgramsViewModel, to an
 * abstract binding that exposes that view model under the ViewModel type.
 */
package se.sr.android.favorites;

import androidx.lifecycle.ViewModel;

public final class CleanAllFavoriteProgramsViewModel_HiltModules {
  private CleanAllFavoriteProgramsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "se.sr.android.favorites.CleanAllFavoriteProgramsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CleanAllFavoriteProgramsViewModel vm);
  }
}
