/*
 * Stores the view model's class name as a string key, while a typed field keeps the class
 * referenced.
 */
package se.sr.android.episodelists.editable;

public final class DownloadedEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DownloadedEpisodesViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.episodelists.editable.DownloadedEpisodesViewModel";
}
