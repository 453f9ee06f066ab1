/*
 * Holds the view model's class name as a plain string, alongside a static field typed as that
 * class.
 */
package se.sr.android.common;

public final class FollowPlayerStatusViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey {
  static FollowPlayerStatusViewModelImp keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.common.FollowPlayerStatusViewModelImp";
}
