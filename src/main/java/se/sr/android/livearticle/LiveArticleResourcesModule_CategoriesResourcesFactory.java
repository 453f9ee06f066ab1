package se.sr.android.livearticle;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

/**
 * Supplies LiveArticleResource by delegating to the module with a Context from the provider.
 */
public final class LiveArticleResourcesModule_CategoriesResourcesFactory implements b_2 {
  private final LiveArticleResourcesModule module;

  private final a_2 contextProvider;

  public LiveArticleResourcesModule_CategoriesResourcesFactory(LiveArticleResourcesModule module,
      a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveArticlePageViewModel.LiveArticleResource get() {
    return categoriesResources(module, (Context) contextProvider.get());
  }

  public static LiveArticlePageViewModel.LiveArticleResource categoriesResources(
      LiveArticleResourcesModule instance, Context context) {
    // The result goes through e_2.d before being cast, so every caller of get receives it in the
    // same way.
    return (LiveArticlePageViewModel.LiveArticleResource) e_2.d(instance.categoriesResources(context));
  }

  public static LiveArticleResourcesModule_CategoriesResourcesFactory create(
      LiveArticleResourcesModule module, a_2 contextProvider) {
    return new LiveArticleResourcesModule_CategoriesResourcesFactory(module, contextProvider);
  }
}
