package se.sr.android.news.episode.page;

import android.content.Context;

import sc.b_2;
import sc.d_2;

import yd.a_2;

/**
 * Factory that asks the module for NewsArticlePageResources, using a Context taken from the
 * provider on each get().
 */
public final class NewsArticlePageResourceModule_NewsArticlePageViewModelResourcesFactory implements b_2<NewsArticlePageResources> {
  private final NewsArticlePageResourceModule module;

  private final a_2<Context> contextProvider;

  public NewsArticlePageResourceModule_NewsArticlePageViewModelResourcesFactory(
      NewsArticlePageResourceModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsArticlePageResources get() {
    return newsArticlePageViewModelResources(module, contextProvider.get());
  }

  public static NewsArticlePageResourceModule_NewsArticlePageViewModelResourcesFactory create(
      NewsArticlePageResourceModule module, a_2<Context> contextProvider) {
    return new NewsArticlePageResourceModule_NewsArticlePageViewModelResourcesFactory(module, contextProvider);
  }

  /**
   * The d_2.d wrapper is applied to the module's return value, so a provides method must not hand
   * back null here.
   */
  public static NewsArticlePageResources newsArticlePageViewModelResources(
      NewsArticlePageResourceModule instance, Context context) {
    return d_2.d(instance.newsArticlePageViewModelResources(context));
  }
}
