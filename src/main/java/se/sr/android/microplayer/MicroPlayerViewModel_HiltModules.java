/*
 * Binds MicroPlayerViewModel as a ViewModel and pairs it with a key module whose provide always
 * returns true; all three constructors are private.
 */
package se.sr.android.microplayer;

import androidx.lifecycle.ViewModel;

public final class MicroPlayerViewModel_HiltModules {
  private MicroPlayerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MicroPlayerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
