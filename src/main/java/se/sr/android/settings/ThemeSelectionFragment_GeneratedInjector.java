/*
 * Declares the hook through which a ThemeSelectionFragment receives its injected members.
 */
package se.sr.android.settings;

public interface ThemeSelectionFragment_GeneratedInjector {
  void injectThemeSelectionFragment(ThemeSelectionFragment themeSelectionFragment);
}
