/*
 * Holds two Hilt module types for PlayerTopBarViewModel, one binding it as a ViewModel and one
 * providing a constant key value; none can be instantiated.
 */
package se.sr.android.player;

import androidx.lifecycle.ViewModel;

public final class PlayerTopBarViewModel_HiltModules {
  private PlayerTopBarViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlayerTopBarViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
