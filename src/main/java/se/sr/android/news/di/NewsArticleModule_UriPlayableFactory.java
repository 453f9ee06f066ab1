/*
 * Gives Dagger the UriPlayable returned by NewsArticleModule.uriPlayable, which takes no inputs,
 * both through get and through a static method.
 */
package se.sr.android.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.utils.UriPlayable;

public final class NewsArticleModule_UriPlayableFactory implements Factory<UriPlayable> {
  private final NewsArticleModule module;

  public NewsArticleModule_UriPlayableFactory(NewsArticleModule module) {
    this.module = module;
  }

  @Override
  public UriPlayable get() {
    // The module is asked again on every get call, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.uriPlayable());
  }

  public static NewsArticleModule_UriPlayableFactory create(NewsArticleModule module) {
    return new NewsArticleModule_UriPlayableFactory(module);
  }

  public static UriPlayable uriPlayable(NewsArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.uriPlayable());
  }
}
