/*
 * Stores the view model's class name as a string and keeps a null field of that class type.
 */
package se.sr.android.develop.remoteconfig;

public final class DeveloperOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel";

  static DeveloperOptionsViewModel keepFieldType = (DeveloperOptionsViewModel) null;
}
