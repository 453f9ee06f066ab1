/*
 * Holds the two binding modules for StartPageSelectionViewModel: BindsModule maps the concrete
 * view model to ViewModel, and KeyModule supplies a boolean value.
 */
package se.sr.android.mypage.startpage;

import androidx.lifecycle.ViewModel;

public final class StartPageSelectionViewModel_HiltModules {
  /**
   * Private constructors keep these holders from being instantiated.
   */
  private StartPageSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StartPageSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
