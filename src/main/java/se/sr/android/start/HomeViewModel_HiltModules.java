package se.sr.android.start;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  abstract public static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds HomeViewModel as an ViewModel so it can be looked up by the key below.
     */
    abstract public ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the class's full name; it must change if HomeViewModel is renamed or moved.
      return "se.sr.android.start.HomeViewModel";
    }
  }
}
