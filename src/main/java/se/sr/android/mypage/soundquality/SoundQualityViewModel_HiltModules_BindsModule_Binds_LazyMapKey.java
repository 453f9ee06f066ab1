/*
 * Holds the view model's fully qualified class name as a string key, alongside a static field
 * typed to it.
 */
package se.sr.android.mypage.soundquality;

public final class SoundQualityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.mypage.soundquality.SoundQualityViewModel";

  static SoundQualityViewModel keepFieldType;
}
