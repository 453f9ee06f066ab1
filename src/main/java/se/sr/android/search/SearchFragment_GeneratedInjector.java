/*
 * Declares the hook through which a SearchFragment receives its injected members.
 */
package se.sr.android.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
