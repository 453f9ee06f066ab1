/*
 * Holds two nested modules: one binds ColorThemeViewModel as a ViewModel, and one supplies the
 * constant true. Private constructors block instantiation from outside.
 */
package se.sr.android.mypage.colortheme;

import androidx.lifecycle.ViewModel;

public final class ColorThemeViewModel_HiltModules {
  private ColorThemeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ColorThemeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
