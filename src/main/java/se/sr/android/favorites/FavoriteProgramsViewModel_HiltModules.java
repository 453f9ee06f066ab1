/*
 * Pairs FavoriteProgramsViewModel's fully qualified class name, returned as a string key, with an
 * abstract method that binds that view model as a ViewModel.
 */
package se.sr.android.favorites;

import androidx.lifecycle.ViewModel;

public final class FavoriteProgramsViewModel_HiltModules {
  private FavoriteProgramsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "se.sr.android.favorites.FavoriteProgramsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FavoriteProgramsViewModel vm);
  }
}
