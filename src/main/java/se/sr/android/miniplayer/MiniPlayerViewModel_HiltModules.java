/*
 * Groups KeyModule, whose provide always returns true, and BindsModule, whose abstract binds maps
 * a MiniPlayerViewModel to the ViewModel type.
 */
package se.sr.android.miniplayer;

import androidx.lifecycle.ViewModel;

public final class MiniPlayerViewModel_HiltModules {
  private MiniPlayerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MiniPlayerViewModel vm);
  }
}
