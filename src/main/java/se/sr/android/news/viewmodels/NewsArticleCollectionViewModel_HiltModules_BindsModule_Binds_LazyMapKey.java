/*
 * Stores NewsArticleCollectionViewModel's fully qualified name as a string and declares an
 * unassigned static field of that type.
 */
package se.sr.android.news.viewmodels;

public final class NewsArticleCollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewsArticleCollectionViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.news.viewmodels.NewsArticleCollectionViewModel";
}
