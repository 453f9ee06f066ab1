/*
 * Exposes ProgramViewModel's fully qualified class name as a static, non-final string key.
 */
package se.sr.android.program;

public final class ProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProgramViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.program.ProgramViewModel";
}
