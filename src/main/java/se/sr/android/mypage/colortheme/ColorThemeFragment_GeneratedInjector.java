package se.sr.android.mypage.colortheme;

/**
 * A generated entry point for Hilt components.
 */
public interface ColorThemeFragment_GeneratedInjector {
  /**
   * Called once per fragment instance by the base class's inject, after the component context is
   * set up.
   */
  void injectColorThemeFragment(ColorThemeFragment colorThemeFragment);
}
