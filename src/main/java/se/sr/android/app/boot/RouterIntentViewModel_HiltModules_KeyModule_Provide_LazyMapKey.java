/*
 * Holds the same fully qualified RouterIntentViewModel name as a string key, alongside a static
 * field of that type.
 */
package se.sr.android.app.boot;

public final class RouterIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RouterIntentViewModel keepFieldType;

  @SuppressWarnings("rawtypes")
  public static String lazyClassKeyName = "se.sr.android.app.boot.RouterIntentViewModel";
}
