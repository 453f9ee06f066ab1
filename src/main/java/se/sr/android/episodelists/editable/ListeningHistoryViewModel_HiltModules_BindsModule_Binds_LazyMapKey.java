/*
 * Keeps ListeningHistoryViewModel's full class name as a string key, with a typed field
 * referencing the class.
 */
package se.sr.android.episodelists.editable;

public final class ListeningHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ListeningHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.episodelists.editable.ListeningHistoryViewModel";
}
