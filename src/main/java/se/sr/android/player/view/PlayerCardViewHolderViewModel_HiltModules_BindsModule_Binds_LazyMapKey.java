/*
 * Holds the view model's fully qualified class name as a string key, next to a static field of
 * that same class type.
 */
package se.sr.android.player.view;

public final class PlayerCardViewHolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlayerCardViewHolderViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.player.view.PlayerCardViewHolderViewModel";
}
