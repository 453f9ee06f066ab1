/*
 * Declares the hook through which a SettingsFragment receives its injected members.
 */
package se.sr.android.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
