/*
 * Holds PlaygroundViewModel's qualified class name as a key, with keepFieldType referring to the
 * type.
 */
package se.sr.android.develop.playground;

public final class PlaygroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.develop.playground.PlaygroundViewModel";

  static PlaygroundViewModel keepFieldType;
}
