/*
 * Stores NewsPageViewModel's fully qualified name as a string and declares an unassigned static
 * field of that type.
 */
package se.sr.android.news.viewmodels;

public final class NewsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewsPageViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.news.viewmodels.NewsPageViewModel";
}
