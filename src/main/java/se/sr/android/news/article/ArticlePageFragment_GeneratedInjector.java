package se.sr.android.news.article;

/**
 * Generated entry point for Hilt members injection.
 */
public interface ArticlePageFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link se.sr.android.news.article.ArticlePageFragment}.
   */
  void injectArticlePageFragment(ArticlePageFragment ArticlePageFragment);
}
