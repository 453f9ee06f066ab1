/*
 * Groups two nested holders for PlaygroundViewModel: an abstract binds method that exposes it as a
 * ViewModel, and a key provider that always returns true.
 */
package se.sr.android.develop.playground;

import androidx.lifecycle.ViewModel;

public final class PlaygroundViewModel_HiltModules {
  private PlaygroundViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlaygroundViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
