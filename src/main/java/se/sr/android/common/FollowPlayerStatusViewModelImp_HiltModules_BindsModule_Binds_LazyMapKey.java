/*
 * Keeps the view model's fully qualified class name as a string, next to a static field of that
 * type.
 */
package se.sr.android.common;

public final class FollowPlayerStatusViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey {
  static FollowPlayerStatusViewModelImp keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.common.FollowPlayerStatusViewModelImp";
}
