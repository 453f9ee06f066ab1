package se.sr.android.promotions.nps;

// Holds the class name used as the map key for the NPSViewModel binding.
public final class NPSViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NPSViewModel keepFieldType;

  /**
   * Must stay equal to the fully qualified name of NPSViewModel if that class moves or is renamed.
   */
  public static String lazyClassKeyName = "se.sr.android.promotions.nps.NPSViewModel";
}
