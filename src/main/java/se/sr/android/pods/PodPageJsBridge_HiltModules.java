/*
 * Groups two modules for PodPageJsBridge with private constructors: KeyModule returns a constant
 * true, and BindsModule declares the bridge as a ViewModel binding.
 */
package se.sr.android.pods;

import androidx.lifecycle.ViewModel;

public final class PodPageJsBridge_HiltModules {
  private PodPageJsBridge_HiltModules() {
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

    public abstract ViewModel binds(PodPageJsBridge vm);
  }
}
