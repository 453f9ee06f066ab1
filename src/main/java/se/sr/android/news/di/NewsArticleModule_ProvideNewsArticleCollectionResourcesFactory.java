/*
 * Gives Dagger the NewsArticleCollectionResources returned by
 * NewsArticleModule.provideNewsArticleCollectionResources for a Context. get looks up the context
 * and calls the module on every request, and the static method does the same for callers holding
 * both objects.
 */
package se.sr.android.news.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel.NewsArticleCollectionResources;

public final class NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory implements Factory<NewsArticleCollectionResources> {
  private final NewsArticleModule module;

  private final Provider<Context> contextProvider;

  public NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory(NewsArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsArticleCollectionResources get() {
    // A new Context is requested on each call, and a null result from the module becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNewsArticleCollectionResources(contextProvider.get()));
  }

  public static NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory create(
      NewsArticleModule module, Provider<Context> contextProvider) {
    return new NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory(module, contextProvider);
  }

  public static NewsArticleCollectionResources provideNewsArticleCollectionResources(
      NewsArticleModule instance, Context context) {
    // Same call and same not-null check as get, but without a provider.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsArticleCollectionResources(context));
  }
}
