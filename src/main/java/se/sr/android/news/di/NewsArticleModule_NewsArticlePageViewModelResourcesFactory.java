/*
 * Gives Dagger a NewsArticlePageResources built by
 * NewsArticleModule.newsArticlePageViewModelResources from a Context. get asks the context
 * provider and the module anew on each call, while the static method serves callers that already
 * hold a module and a context. Both paths apply the same not-null check.
 */
package se.sr.android.news.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.android.news.viewmodels.NewsArticlePageResources;

public final class NewsArticleModule_NewsArticlePageViewModelResourcesFactory implements Factory<NewsArticlePageResources> {
  private final NewsArticleModule module;

  private final Provider<Context> contextProvider;

  public NewsArticleModule_NewsArticlePageViewModelResourcesFactory(NewsArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsArticlePageResources get() {
    // The context is resolved on each call; Preconditions.checkNotNullFromProvides wraps the module's result before it is returned.
    return Preconditions.checkNotNullFromProvides(module.newsArticlePageViewModelResources(contextProvider.get()));
  }

  public static NewsArticleModule_NewsArticlePageViewModelResourcesFactory create(
      NewsArticleModule module, Provider<Context> contextProvider) {
    // Only holds the module and provider; no Context is requested until get runs.
    return new NewsArticleModule_NewsArticlePageViewModelResourcesFactory(module, contextProvider);
  }

  public static NewsArticlePageResources newsArticlePageViewModelResources(
      NewsArticleModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null along.
    return Preconditions.checkNotNullFromProvides(instance.newsArticlePageViewModelResources(context));
  }
}
