package se.sr.android.news.di;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel.NewsArticleCollectionResources;

/**
 * Builds NewsArticleCollectionResources by passing a provided Context to the module's provider
 * method.
 */
public final class NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory implements b_2<NewsArticleCollectionResources> {
  private final NewsArticleModule module;

  private final a_2<Context> contextProvider;

  public NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory(NewsArticleModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsArticleCollectionResources get() {
    // Each call fetches a context and asks the module again, so nothing is cached here.
    return e_2.d(module.provideNewsArticleCollectionResources(contextProvider.get()));
  }

  public static NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory create(
      NewsArticleModule module, a_2<Context> contextProvider) {
    return new NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory(module, contextProvider);
  }

  /**
   * Same as get(), but the caller supplies the module instance and the context directly.
   */
  public static NewsArticleCollectionResources provideNewsArticleCollectionResources(
      NewsArticleModule instance, Context context) {
    return e_2.d(instance.provideNewsArticleCollectionResources(context));
  }
}
