/*
 * Adapts the resource module's provides method into a factory for NewsArticlePageResources. A
 * Context is fetched from its provider and handed to the module, and the module's result goes
 * through the null check on the static method.
 */
package se.sr.android.news.episode.page;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsArticlePageResourceModule_NewsArticlePageViewModelResourcesFactory implements Factory<NewsArticlePageResources> {
  private final NewsArticlePageResourceModule module;

  private final Provider<Context> contextProvider;

  public NewsArticlePageResourceModule_NewsArticlePageViewModelResourcesFactory(
      NewsArticlePageResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsArticlePageResources get() {
    // Each call asks the context provider again and calls the module again. No result is kept
    // here, so any reuse depends on the module or the provider's scoping.
    return newsArticlePageViewModelResources(module, contextProvider.get());
  }

  /**
   * Does no checking of its arguments, so a null module or provider only fails later, when get()
   * runs.
   */
  public static NewsArticlePageResourceModule_NewsArticlePageViewModelResourcesFactory create(
      NewsArticlePageResourceModule module, Provider<Context> contextProvider) {
    return new NewsArticlePageResourceModule_NewsArticlePageViewModelResourcesFactory(module, contextProvider);
  }

  /**
   * The Preconditions.checkNotNullFromProvides wrapper is applied to the module's return value, so a provides method must not hand
   * back null here.
   */
  public static NewsArticlePageResources newsArticlePageViewModelResources(
      NewsArticlePageResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.newsArticlePageViewModelResources(context));
  }
}
