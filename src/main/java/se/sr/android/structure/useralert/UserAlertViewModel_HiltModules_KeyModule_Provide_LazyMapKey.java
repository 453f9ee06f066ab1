/*
 * Keeps UserAlertViewModel's fully qualified class name as a string, next to a static field of
 * that type.
 */
package se.sr.android.structure.useralert;

public final class UserAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserAlertViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.structure.useralert.UserAlertViewModel";
}
