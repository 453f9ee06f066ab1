/*
 * Holds ChannelSelectionViewModel's qualified name as text, which a rename of the class will not
 * update.
 */
package se.sr.android.channels.selection;

public final class ChannelSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.channels.selection.ChannelSelectionViewModel";

  static ChannelSelectionViewModel keepFieldType;
}
