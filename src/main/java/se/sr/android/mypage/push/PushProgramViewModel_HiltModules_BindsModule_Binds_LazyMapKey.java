/*
 * Holds PushProgramViewModel's fully qualified class name as a string map key.
 */
package se.sr.android.mypage.push;

public final class PushProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PushProgramViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.mypage.push.PushProgramViewModel";
}
