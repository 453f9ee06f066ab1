/*
 * Holds two nested holders for WebViewModelImp: BindsModule declares a bodiless method returning
 * the view model as a ViewModel, and KeyModule's provide always returns true.
 */
package se.sr.android.web.common.viewmodels;

import androidx.lifecycle.ViewModel;

public final class WebViewModelImp_HiltModules {
  private WebViewModelImp_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WebViewModelImp vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
