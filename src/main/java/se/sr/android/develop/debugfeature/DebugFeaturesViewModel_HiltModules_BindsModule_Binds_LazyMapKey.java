/*
 * Holds DebugFeaturesViewModel's qualified class name as a string key, with keepFieldType
 * referring to the type itself.
 */
package se.sr.android.develop.debugfeature;

public final class DebugFeaturesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.develop.debugfeature.DebugFeaturesViewModel";

  static DebugFeaturesViewModel keepFieldType;
}
