package se.sr.android.start.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key for GreetingViewModel in the ViewModel map.
 */
public final class GreetingViewModel_HiltModules {
  private GreetingViewModel_HiltModules() { }

  public abstract static class BindsModule {
    private BindsModule() { }

    public abstract ViewModel binds(GreetingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() { }

    /**
     * Must equal the class's full name; keep it in sync with any rename.
     */
    public static String provide() {
      return "se.sr.android.start.viewmodels.GreetingViewModel";
    }
  }
}
