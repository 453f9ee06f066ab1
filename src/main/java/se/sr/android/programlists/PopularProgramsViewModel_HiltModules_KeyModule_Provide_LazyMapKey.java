package se.sr.android.programlists;

public final class PopularProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Refers to the view model type so that it is kept.
  static PopularProgramsViewModel keepFieldType;

  /**
   * Same key string as the binds key so both maps refer to one view model.
   */
  public static String lazyClassKeyName = "se.sr.android.programlists.PopularProgramsViewModel";
}
