/*
 * Registers StartContainerViewModel with Hilt's ViewModel handling. BindsModule binds it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package se.sr.android.start;

import androidx.lifecycle.ViewModel;

public final class StartContainerViewModel_HiltModules {
  private StartContainerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StartContainerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "se.sr.android.start.StartContainerViewModel";
    }
  }
}
