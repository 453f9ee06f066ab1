/*
 * Holds two nested holders for WebJSBridgeImp: BindsModule declares a bodiless method returning
 * that object as a ViewModel, and KeyModule's provide always returns true.
 */
package se.sr.android.web.common.viewmodels;

import androidx.lifecycle.ViewModel;

public final class WebJSBridgeImp_HiltModules {
  private WebJSBridgeImp_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WebJSBridgeImp vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
