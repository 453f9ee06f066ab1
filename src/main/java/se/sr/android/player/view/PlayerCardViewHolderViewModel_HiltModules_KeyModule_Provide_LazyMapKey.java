/*
 * Holds the same string key as the binds key class, naming PlayerCardViewHolderViewModel, paired
 * with a field of that type.
 */
package se.sr.android.player.view;

public final class PlayerCardViewHolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlayerCardViewHolderViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.player.view.PlayerCardViewHolderViewModel";
}
