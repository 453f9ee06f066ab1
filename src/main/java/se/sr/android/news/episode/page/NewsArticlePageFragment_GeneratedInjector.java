/*
 * Cast target for the component in inject(), which hands it this fragment type.
 */
package se.sr.android.news.episode.page;

public interface NewsArticlePageFragment_GeneratedInjector {
  void injectNewsArticlePageFragment(NewsArticlePageFragment newsArticlePageFragment);
}
