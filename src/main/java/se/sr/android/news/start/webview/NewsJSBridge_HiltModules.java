/*
 * Holds module classes for NewsJSBridge: BindsModule binds it as a ViewModel and KeyModule
 * contributes a constant true key. No instance of the outer class can be created.
 */
package se.sr.android.news.start.webview;

import androidx.lifecycle.ViewModel;

public final class NewsJSBridge_HiltModules {
  private NewsJSBridge_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Since this returns ViewModel for a NewsJSBridge argument, NewsJSBridge must be a ViewModel
     * subtype.
     */
    public abstract ViewModel binds(NewsJSBridge vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
