/*
 * Holds two nested module classes for LiveArticlePageViewModel: KeyModule.provide always returns
 * true, and BindsModule declares binds, which maps the view model to the ViewModel type.
 */
package se.sr.android.livearticle;

import androidx.lifecycle.ViewModel;

public final class LiveArticlePageViewModel_HiltModules {
  private LiveArticlePageViewModel_HiltModules() {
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

    public abstract ViewModel binds(LiveArticlePageViewModel vm);
  }
}
