package se.sr.android.episodelists.editable;

/**
 * Holds the view model's class name as a plain string so the key map can match it by name without
 * loading the class.
 */
public final class SavedEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the SavedEpisodesViewModel type.
   */
  static SavedEpisodesViewModel keepFieldType;

  /**
   * Fully qualified name of SavedEpisodesViewModel.
   */
  public static String lazyClassKeyName = "se.sr.android.episodelists.editable.SavedEpisodesViewModel";
}
