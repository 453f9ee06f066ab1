/*
 * Injection entry point that Hilt_HomeFragment calls after casting generatedComponent() to this
 * type.
 */
package se.sr.android.start;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);

}
