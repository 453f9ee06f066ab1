/*
 * Holds PlaybackSpeedDialogViewModel's full class name as a string key, plus an unassigned field
 * of that type.
 */
package se.sr.android.player.dialogs;

public final class PlaybackSpeedDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlaybackSpeedDialogViewModel keepFieldType;

  public static String  lazyClassKeyName = "se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel";
}
