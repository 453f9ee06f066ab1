/*
 * Records the view model's class name as a string key, with a typed field holding a reference to
 * the class.
 */
package se.sr.android.episodelists.editable;

public final class ListeningHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ListeningHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.episodelists.editable.ListeningHistoryViewModel";
}
