/*
 * Groups the Hilt modules for DeveloperOptionsViewModel: BindsModule registers it under the
 * ViewModel type, and KeyModule returns its fully qualified class name as its key.
 */
package se.sr.android.settings;

import androidx.lifecycle.ViewModel;

public final class DeveloperOptionsViewModel_HiltModules {
  private DeveloperOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its ViewModel base type.
     */
    public abstract ViewModel binds(DeveloperOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must stay equal to the class's fully qualified name, or the key no longer matches the view
      // model it names.
      return "se.sr.android.settings.DeveloperOptionsViewModel";
    }
  }
}
