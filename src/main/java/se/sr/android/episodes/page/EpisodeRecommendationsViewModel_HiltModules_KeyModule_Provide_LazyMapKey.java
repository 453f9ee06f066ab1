package se.sr.android.episodes.page;

public final class EpisodeRecommendationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "se.sr.android.episodes.page.EpisodeRecommendationsViewModel";

  static EpisodeRecommendationsViewModel keepFieldType;
}
