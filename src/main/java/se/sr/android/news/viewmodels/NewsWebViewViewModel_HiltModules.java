/*
 * Holds two modules for NewsWebViewViewModel that cannot be instantiated: KeyModule returns a
 * constant true, and BindsModule declares the view model as a ViewModel binding.
 */
package se.sr.android.news.viewmodels;

import androidx.lifecycle.ViewModel;

public final class NewsWebViewViewModel_HiltModules {
  private NewsWebViewViewModel_HiltModules() {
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

    public abstract ViewModel binds(NewsWebViewViewModel vm);
  }
}
