package se.sr.android.popular;

import androidx.lifecycle.ViewModel;

public final class PopularProgramsViewModel_HiltModules {
  private PopularProgramsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to ViewModel for the view model map.
     */
    public abstract ViewModel binds(PopularProgramsViewModel vm);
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
