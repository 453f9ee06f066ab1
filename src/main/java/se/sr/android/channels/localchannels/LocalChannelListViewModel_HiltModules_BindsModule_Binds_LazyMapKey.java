/*
 * Holds the view model's qualified class name as plain text. Renaming LocalChannelListViewModel
 * will not update this string.
 */
package se.sr.android.channels.localchannels;

public final class LocalChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.channels.localchannels.LocalChannelListViewModel";

  static LocalChannelListViewModel keepFieldType;
}
