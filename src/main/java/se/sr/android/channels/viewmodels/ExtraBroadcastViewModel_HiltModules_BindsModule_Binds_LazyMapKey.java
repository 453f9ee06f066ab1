/*
 * Pairs ExtraBroadcastViewModel's fully qualified name, as a string key, with a static field typed
 * to that class.
 */
package se.sr.android.channels.viewmodels;

public final class ExtraBroadcastViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExtraBroadcastViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.channels.viewmodels.ExtraBroadcastViewModel";
}
