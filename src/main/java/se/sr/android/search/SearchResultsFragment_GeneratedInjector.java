/*
 * Declares the member-injection call that Hilt_SearchResultsFragment.inject makes on its
 * component.
 */
package se.sr.android.search;

// Injector for se.sr.android.search.SearchResultsFragment
public interface SearchResultsFragment_GeneratedInjector {
  void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment);
}
