package se.sr.android.news.di;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

import se.sr.android.news.viewmodels.NewsArticlePageResources;

/**
 * Builds NewsArticlePageResources from the module using a Context taken from the provider.
 */
public final class NewsArticleModule_NewsArticlePageViewModelResourcesFactory implements b_2<NewsArticlePageResources> {
  private final NewsArticleModule module;

  private final a_2<Context> contextProvider;

  public NewsArticleModule_NewsArticlePageViewModelResourcesFactory(NewsArticleModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsArticlePageResources get() {
    // The context is resolved on each call; e_2.d wraps the module's result before it is returned.
    return e_2.d(module.newsArticlePageViewModelResources(contextProvider.get()));
  }

  public static NewsArticleModule_NewsArticlePageViewModelResourcesFactory create(
      NewsArticleModule module, a_2<Context> contextProvider) {
    return new NewsArticleModule_NewsArticlePageViewModelResourcesFactory(module, contextProvider);
  }

  /**
   * Static form of get() for callers that already hold a module and a context.
   */
  public static NewsArticlePageResources newsArticlePageViewModelResources(
      NewsArticleModule instance, Context context) {
    return e_2.d(instance.newsArticlePageViewModelResources(context));
  }
}
