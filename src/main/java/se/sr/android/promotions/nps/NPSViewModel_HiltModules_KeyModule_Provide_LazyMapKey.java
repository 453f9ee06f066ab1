package se.sr.android.promotions.nps;

// Holds the class name used as the map key for the NPSViewModel key set entry.
public final class NPSViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NPSViewModel keepFieldType;

  /**
   * Must match the binds key and the fully qualified name of NPSViewModel.
   */
  public static String lazyClassKeyName = "se.sr.android.promotions.nps.NPSViewModel";
}
