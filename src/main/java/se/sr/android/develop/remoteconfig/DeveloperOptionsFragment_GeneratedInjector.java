/*
 * Declares the method a component uses to inject a DeveloperOptionsFragment.
 */
package se.sr.android.develop.remoteconfig;

public interface DeveloperOptionsFragment_GeneratedInjector {
  void injectDeveloperOptionsFragment(DeveloperOptionsFragment developerOptionsFragment);
}
