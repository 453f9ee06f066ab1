package se.sr.android.programs;

public final class ProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.programs.ProgramsViewModel";

  // Typed reference to the view model class
  static ProgramsViewModel keepFieldType;
}
