/*
 * Pairs the view model's fully qualified class name, as a string key, with a static field of that
 * class type.
 */
package se.sr.android.channels.viewmodels;

public final class ChannelItemViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChannelItemViewModelImp keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.channels.viewmodels.ChannelItemViewModelImp";
}
