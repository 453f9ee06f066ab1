/*
 * Keeps LocalChannelListViewModel's qualified name as a string, which does not follow a rename of
 * the class.
 */
package se.sr.android.channels.localchannels;

public final class LocalChannelListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.channels.localchannels.LocalChannelListViewModel";

  static LocalChannelListViewModel keepFieldType;
}
