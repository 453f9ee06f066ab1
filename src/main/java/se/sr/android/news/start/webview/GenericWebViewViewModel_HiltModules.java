/*
 * Holds two module classes for GenericWebViewViewModel: one binds it as a ViewModel, the other
 * contributes a constant key. No instance of the outer class can be created.
 */
package se.sr.android.news.start.webview;

import androidx.lifecycle.ViewModel;

public final class GenericWebViewViewModel_HiltModules {
  private GenericWebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GenericWebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
