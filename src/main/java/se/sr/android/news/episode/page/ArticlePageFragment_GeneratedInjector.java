/*
 * Declares the hook a component uses to inject an ArticlePageFragment.
 */
package se.sr.android.news.episode.page;

public interface ArticlePageFragment_GeneratedInjector {
  void injectArticlePageFragment(ArticlePageFragment articlePageFragment);
}
