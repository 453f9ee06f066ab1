/*
 * Adapts the module's uriPlayable provides method into a factory. Each get() calls the module
 * through the null-checked static helper.
 */
package se.sr.android.news.episode.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.utils.UriPlayable;

public final class NewsArticlePageResourceModule_UriPlayableFactory implements Factory<UriPlayable> {
  private final NewsArticlePageResourceModule module;

  public NewsArticlePageResourceModule_UriPlayableFactory(NewsArticlePageResourceModule module) {
    this.module = module;
  }

  @Override
  public UriPlayable get() {
    // Keeps no result, so every call reaches the module again.
    return uriPlayable(module);
  }

  public static NewsArticlePageResourceModule_UriPlayableFactory create(
      NewsArticlePageResourceModule module) {
    return new NewsArticlePageResourceModule_UriPlayableFactory(module);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides, so uriPlayable() must not return null.
   */
  public static UriPlayable uriPlayable(NewsArticlePageResourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.uriPlayable());
  }
}
