/*
 * Groups a binding of StartWebViewViewModel as ViewModel with a key string; none of the three
 * classes can be instantiated.
 */
package se.sr.android.start.webview;

import androidx.lifecycle.ViewModel;

public final class StartWebViewViewModel_HiltModules {
  private StartWebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StartWebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the fully qualified name of StartWebViewViewModel.
      return "se.sr.android.start.webview.StartWebViewViewModel";
    }
  }
}
