/*
 * Holds the view model's fully qualified class name as a string key, with a static field typed to
 * it.
 */
package se.sr.android.mypage.push;

public final class PushSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.mypage.push.PushSettingsViewModel";

  static PushSettingsViewModel keepFieldType;
}
