/*
 * Groups two nested holders: an abstract method that takes a PlayerViewModel and returns it as a
 * ViewModel, and a key method that always returns true.
 */
package se.sr.android.player.view;

import androidx.lifecycle.ViewModel;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PlayerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
