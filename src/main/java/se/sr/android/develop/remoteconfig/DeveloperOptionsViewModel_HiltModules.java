/*
 * Holds two module types for DeveloperOptionsViewModel: BindsModule declares it as a ViewModel,
 * and KeyModule supplies the constant true.
 */
package se.sr.android.develop.remoteconfig;

import androidx.lifecycle.ViewModel;

public final class DeveloperOptionsViewModel_HiltModules {
  private DeveloperOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeveloperOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
