package se.sr.android.episodelists.viewable;

/**
 * Holds the fully qualified name, which matches entries by string.
 */
public final class LatestEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the LatestEpisodesViewModel type.
   */
  static LatestEpisodesViewModel keepFieldType;

  /**
   * Fully qualified name of LatestEpisodesViewModel.
   */
  public static String lazyClassKeyName = "se.sr.android.episodelists.viewable.LatestEpisodesViewModel";
}
