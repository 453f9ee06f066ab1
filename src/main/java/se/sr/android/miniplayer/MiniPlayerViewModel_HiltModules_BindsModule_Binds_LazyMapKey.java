package se.sr.android.miniplayer;

/**
 * The lazy map key associated with the {@link MiniPlayerViewModel} class.
 */
public final class MiniPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field references the view model type so the class is retained with its key.
   */
  static MiniPlayerViewModel keepFieldType;

  /**
   * Must stay equal to the class's fully qualified name.
   */
  public static String lazyClassKeyName = "se.sr.android.miniplayer.MiniPlayerViewModel";
}
