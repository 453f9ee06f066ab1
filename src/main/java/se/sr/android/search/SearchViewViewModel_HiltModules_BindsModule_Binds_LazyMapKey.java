/*
 * Keeps SearchViewViewModel's fully qualified class name as a string, next to a static field of
 * that type.
 */
package se.sr.android.search;

public final class SearchViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.search.SearchViewViewModel";

  static SearchViewViewModel keepFieldType;
}
