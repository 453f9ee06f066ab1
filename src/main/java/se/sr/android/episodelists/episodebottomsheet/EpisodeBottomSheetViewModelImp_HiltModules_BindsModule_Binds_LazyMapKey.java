package se.sr.android.episodelists.episodebottomsheet;

/**
 * The static field keeps a reference to the view model type; the name string is what the lazy map
 * key matches on.
 */
public final class EpisodeBottomSheetViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the EpisodeBottomSheetViewModelImp type.
   */
  static EpisodeBottomSheetViewModelImp keepFieldType;

  /**
   * Fully qualified name of EpisodeBottomSheetViewModelImp.
   */
  public static String lazyClassKeyName = "se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp";
}
