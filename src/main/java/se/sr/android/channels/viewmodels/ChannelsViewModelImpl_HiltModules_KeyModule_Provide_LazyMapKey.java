/*
 * Pairs ChannelsViewModelImpl's fully qualified name, as a string key, with a static field typed
 * to that class.
 */
package se.sr.android.channels.viewmodels;

public final class ChannelsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChannelsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.channels.viewmodels.ChannelsViewModelImpl";
}
