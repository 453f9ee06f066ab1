/*
 * Keeps SearchResultsViewModel's fully qualified class name as a string, next to a static field of
 * that type.
 */
package se.sr.android.search;

public final class SearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.search.SearchResultsViewModel";

  static SearchResultsViewModel keepFieldType;
}
