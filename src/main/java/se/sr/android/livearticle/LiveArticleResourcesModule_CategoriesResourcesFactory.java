/*
 * Supplies the LiveArticleResource by calling categoriesResources on a LiveArticleResourcesModule
 * instance, with a Context pulled from contextProvider on each get call. create and the
 * constructor only store the module and the provider.
 */
package se.sr.android.livearticle;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class LiveArticleResourcesModule_CategoriesResourcesFactory implements Factory {
  private final LiveArticleResourcesModule module;

  private final Provider contextProvider;

  public LiveArticleResourcesModule_CategoriesResourcesFactory(LiveArticleResourcesModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveArticlePageViewModel.LiveArticleResource get() {
    return categoriesResources(module, (Context) contextProvider.get());
  }

  /**
   * Static, so it can be called without a factory instance. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of passing null on to the
   * caller.
   */
  public static LiveArticlePageViewModel.LiveArticleResource categoriesResources(
      LiveArticleResourcesModule instance, Context context) {
    // The result goes through Preconditions.checkNotNullFromProvides before being cast, so every caller of get receives it in the
    // same way.
    return Preconditions.checkNotNullFromProvides(instance.categoriesResources(context));
  }

  public static LiveArticleResourcesModule_CategoriesResourcesFactory create(
      LiveArticleResourcesModule module, Provider contextProvider) {
    return new LiveArticleResourcesModule_CategoriesResourcesFactory(module, contextProvider);
  }
}
