/*
 * Records the view model's fully qualified class name as a string key, together with a typed
 * static field that refers to the class.
 */
package se.sr.android.episodes.page;

public final class EpisodeRecommendationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.episodes.page.EpisodeRecommendationsViewModel";

  static EpisodeRecommendationsViewModel keepFieldType;
}
