/*
 * Holds DownloadedEpisodesViewModel's fully qualified name as a string key, and a typed field
 * keeps the class referenced.
 */
package se.sr.android.episodelists.editable;

public final class DownloadedEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DownloadedEpisodesViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.episodelists.editable.DownloadedEpisodesViewModel";
}
