package se.sr.android.news.di;

import Y2.b_2;
import Y2.e_2;

import se.sr.repo.utils.UriPlayable;

/**
 * Supplies UriPlayable from the module; it needs no other dependency.
 */
public final class NewsArticleModule_UriPlayableFactory implements b_2<UriPlayable> {
  private final NewsArticleModule module;

  public NewsArticleModule_UriPlayableFactory(NewsArticleModule module) {
    this.module = module;
  }

  @Override
  public UriPlayable get() {
    // Each call asks the module again, so no instance is cached in this class.
    return e_2.d(module.uriPlayable());
  }

  public static NewsArticleModule_UriPlayableFactory create(NewsArticleModule module) {
    return new NewsArticleModule_UriPlayableFactory(module);
  }

  public static UriPlayable uriPlayable(NewsArticleModule instance) {
    return e_2.d(instance.uriPlayable());
  }
}
