package se.sr.android.news.page;

/**
 * Generated entry point for Hilt members injection.
 */
public interface NewsPageFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link se.sr.android.news.page.NewsPageFragment}.
   */
  void injectNewsPageFragment(NewsPageFragment NewsPageFragment);
}
