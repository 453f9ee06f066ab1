package se.sr.android.news.episode.page;

import sc.b_2;
import sc.d_2;

import se.sr.repo.utils.UriPlayable;

/**
 * Factory for UriPlayable; it only needs the module instance, with no other dependencies.
 */
public final class NewsArticlePageResourceModule_UriPlayableFactory implements b_2<UriPlayable> {
  private final NewsArticlePageResourceModule module;

  public NewsArticlePageResourceModule_UriPlayableFactory(NewsArticlePageResourceModule module) {
    this.module = module;
  }

  @Override
  public UriPlayable get() {
    return uriPlayable(module);
  }

  public static NewsArticlePageResourceModule_UriPlayableFactory create(
      NewsArticlePageResourceModule module) {
    return new NewsArticlePageResourceModule_UriPlayableFactory(module);
  }

  /**
   * The module's result goes through d_2.d, so uriPlayable() must not return null.
   */
  public static UriPlayable uriPlayable(NewsArticlePageResourceModule instance) {
    return d_2.d(instance.uriPlayable());
  }
}
