/*
 * Holds two nested classes for NewsPageViewModel, neither of which can be instantiated.
 * BindsModule declares it as a ViewModel binding, and KeyModule.provide() always returns true.
 */
package se.sr.android.news.viewmodels;

import androidx.lifecycle.ViewModel;

public final class NewsPageViewModel_HiltModules {
  private NewsPageViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewsPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
