/*
 * Groups two modules for PlayerCardViewHolderViewModel. KeyModule.provide always returns true, and
 * BindsModule's abstract binds exposes the view model as a ViewModel.
 */
package se.sr.android.player.view;

import androidx.lifecycle.ViewModel;

public final class PlayerCardViewHolderViewModel_HiltModules {
  private PlayerCardViewHolderViewModel_HiltModules() {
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

    public abstract ViewModel binds(PlayerCardViewHolderViewModel vm);
  }
}
