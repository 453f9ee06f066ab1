/*
 * Declares the hook through which a DeveloperOptionsFragment receives its injected members.
 */
package se.sr.android.settings;

public interface DeveloperOptionsFragment_GeneratedInjector {
  void injectDeveloperOptionsFragment(DeveloperOptionsFragment developerOptionsFragment);
}
