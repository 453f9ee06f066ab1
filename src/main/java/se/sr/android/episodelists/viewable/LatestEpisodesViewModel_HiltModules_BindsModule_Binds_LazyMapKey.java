package se.sr.android.episodelists.viewable;

/**
 * The name string is the lookup key; the field keeps a reference to the type.
 */
public final class LatestEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the LatestEpisodesViewModel type.
   */
  static LatestEpisodesViewModel keepFieldType;

  /**
   * Fully qualified name of LatestEpisodesViewModel.
   */
  public static String lazyClassKeyName = "se.sr.android.episodelists.viewable.LatestEpisodesViewModel";
}
