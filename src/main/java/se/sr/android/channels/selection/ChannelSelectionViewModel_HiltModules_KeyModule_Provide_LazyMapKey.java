/*
 * Keeps the qualified name of ChannelSelectionViewModel as a plain string that does not follow
 * renames.
 */
package se.sr.android.channels.selection;

public final class ChannelSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.channels.selection.ChannelSelectionViewModel";

  static ChannelSelectionViewModel keepFieldType;
}
