/*
 * Stores NewsArticlePageViewModel's fully qualified name as a string and declares an unassigned
 * static field of that type.
 */
package se.sr.android.news.viewmodels;

public final class NewsArticlePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewsArticlePageViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.news.viewmodels.NewsArticlePageViewModel";
}
