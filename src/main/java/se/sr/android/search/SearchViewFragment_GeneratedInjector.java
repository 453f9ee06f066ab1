/*
 * Declares the member-injection call that Hilt_SearchViewFragment.inject makes on its component.
 */
package se.sr.android.search;

// Injector for se.sr.android.search.SearchViewFragment
public interface SearchViewFragment_GeneratedInjector {
  void injectSearchViewFragment(SearchViewFragment searchViewFragment);
}
