/*
 * Pairs a static field of type ColorThemeViewModel with that class's fully qualified name as a
 * string.
 */
package se.sr.android.mypage.colortheme;

public final class ColorThemeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ColorThemeViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.mypage.colortheme.ColorThemeViewModel";
}
