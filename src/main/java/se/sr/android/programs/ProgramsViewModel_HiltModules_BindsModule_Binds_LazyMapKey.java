package se.sr.android.programs;

public final class ProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key is the class name as a string so the class itself does not have to load to look it up.
   */
  public static String lazyClassKeyName = "se.sr.android.programs.ProgramsViewModel";

  // Typed reference to the view model class
  static ProgramsViewModel keepFieldType;
}
