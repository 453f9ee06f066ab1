/*
 * Holds MyPageViewModel's fully qualified class name as a string, beside a static field of that
 * type.
 */
package se.sr.android.mypage;

public final class MyPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyPageViewModel keepFieldType;

  public static java.lang.String lazyClassKeyName = "se.sr.android.mypage.MyPageViewModel";
}
