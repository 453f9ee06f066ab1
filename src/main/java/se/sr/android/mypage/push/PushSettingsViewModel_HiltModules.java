/*
 * Groups two holders for PushSettingsViewModel: an abstract binds method that exposes it as a
 * ViewModel, and a key module whose provide method always returns true.
 */
package se.sr.android.mypage.push;

import androidx.lifecycle.ViewModel;

public final class PushSettingsViewModel_HiltModules {
  private PushSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PushSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
