/*
 * Stores SavedEpisodesViewModel's qualified class name as a string key, while a typed field keeps
 * the class referenced.
 */
package se.sr.android.episodelists.editable;

public final class SavedEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SavedEpisodesViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.episodelists.editable.SavedEpisodesViewModel";
}
