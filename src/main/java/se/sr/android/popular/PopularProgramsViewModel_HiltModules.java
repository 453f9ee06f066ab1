package se.sr.android.popular;

import androidx.lifecycle.j0_2;

public final class PopularProgramsViewModel_HiltModules {
  private PopularProgramsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to j0_2 for the view model map.
     */
    public abstract j0_2 binds(PopularProgramsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the view model's fully qualified class name, which is used as its map key.
      return "se.sr.android.popular.PopularProgramsViewModel";
    }
  }
}
