package se.sr.android.programlists;

public final class FavoriteProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Refers to the view model type so that it is kept.
  static FavoriteProgramsViewModel keepFieldType;

  /**
   * Fully qualified class name used as the map key; must match the view model's real name or
   * lookup misses it.
   */
  public static String lazyClassKeyName = "se.sr.android.programlists.FavoriteProgramsViewModel";
}
