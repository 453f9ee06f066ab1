/*
 * Records the view model's fully qualified class name as a string key, with a typed field that
 * keeps that class referenced.
 */
package se.sr.android.mypage.startpage;

public final class StartPageSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.mypage.startpage.StartPageSelectionViewModel";

  static StartPageSelectionViewModel keepFieldType;
}
