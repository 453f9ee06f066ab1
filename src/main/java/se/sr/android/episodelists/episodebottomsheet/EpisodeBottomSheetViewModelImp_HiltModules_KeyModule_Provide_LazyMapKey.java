package se.sr.android.episodelists.episodebottomsheet;

/**
 * Holds the class name that keys this view model's entry, so lookups can use the name instead of
 * loading the class.
 */
public final class EpisodeBottomSheetViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the EpisodeBottomSheetViewModelImp type.
   */
  static EpisodeBottomSheetViewModelImp keepFieldType;

  /**
   * Fully qualified name of EpisodeBottomSheetViewModelImp.
   */
  public static String lazyClassKeyName = "se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp";
}
