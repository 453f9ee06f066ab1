/*
 * Keeps the list view model's fully qualified class name as a String, next to a static field typed
 * as that class.
 */
package se.sr.android.episodelists;

public final class EpisodeListViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey {
  static EpisodeListViewModelImp keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.episodelists.EpisodeListViewModelImp";
}
