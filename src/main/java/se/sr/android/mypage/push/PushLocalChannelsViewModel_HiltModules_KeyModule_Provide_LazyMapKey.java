/*
 * Carries PushLocalChannelsViewModel's fully qualified name as a string key.
 */
package se.sr.android.mypage.push;

public final class PushLocalChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PushLocalChannelsViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.mypage.push.PushLocalChannelsViewModel";
}
