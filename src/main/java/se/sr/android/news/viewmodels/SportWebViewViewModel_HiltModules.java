/*
 * Holds two modules for SportWebViewViewModel that cannot be instantiated: KeyModule returns a
 * constant true, and BindsModule declares the view model as a ViewModel binding.
 */
package se.sr.android.news.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SportWebViewViewModel_HiltModules {
  private SportWebViewViewModel_HiltModules() {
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

    public abstract ViewModel binds(SportWebViewViewModel vm);
  }
}
