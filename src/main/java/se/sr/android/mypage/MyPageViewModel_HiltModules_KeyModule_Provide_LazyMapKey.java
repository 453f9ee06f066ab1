/*
 * Holds the same class-name string and typed field as the BindsModule key holder, here for
 * KeyModule.
 */
package se.sr.android.mypage;

public final class MyPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyPageViewModel keepFieldType;

  public static java.lang.String lazyClassKeyName = "se.sr.android.mypage.MyPageViewModel";
}
