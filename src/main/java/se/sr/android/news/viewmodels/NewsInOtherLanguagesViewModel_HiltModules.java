/*
 * Holds two nested classes for NewsInOtherLanguagesViewModel, neither of which can be
 * instantiated. BindsModule declares the view model as a ViewModel binding, and
 * KeyModule.provide() always returns true.
 */
package se.sr.android.news.viewmodels;

import androidx.lifecycle.ViewModel;

public final class NewsInOtherLanguagesViewModel_HiltModules {
  private NewsInOtherLanguagesViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewsInOtherLanguagesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
