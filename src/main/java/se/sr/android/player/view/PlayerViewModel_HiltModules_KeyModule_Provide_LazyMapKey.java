/*
 * Pairs PlayerViewModel's fully qualified class name, kept as a string, with a static field of
 * that type.
 */
package se.sr.android.player.view;

public final class PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.player.view.PlayerViewModel";
}
