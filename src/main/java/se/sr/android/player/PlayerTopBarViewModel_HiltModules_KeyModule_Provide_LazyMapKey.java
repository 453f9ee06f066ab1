package se.sr.android.player;

public final class PlayerTopBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type named by the key below.
  static PlayerTopBarViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "se.sr.android.player.PlayerTopBarViewModel";
}
