/*
 * Dagger Factory that obtains a SearchTabsViewModel.SearchTabsResources by calling the held
 * SearchTabsResourcesModule with a Context from its provider. get resolves the context and passes
 * it to the static SearchTabsResources method, which instances made by create and direct callers
 * share.
 */
package se.sr.android.categories.viewmodels;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTabsResourcesModule_SearchTabsResourcesFactory implements Factory<SearchTabsViewModel.SearchTabsResources> {
  private final SearchTabsResourcesModule module;

  private final Provider<Context> contextProvider;

  public SearchTabsResourcesModule_SearchTabsResourcesFactory(SearchTabsResourcesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchTabsViewModel.SearchTabsResources get() {
    return SearchTabsResources(module, contextProvider.get());
  }

  public static SearchTabsResourcesModule_SearchTabsResourcesFactory create(
      SearchTabsResourcesModule module, Provider<Context> contextProvider) {
    return new SearchTabsResourcesModule_SearchTabsResourcesFactory(module, contextProvider);
  }

  public static SearchTabsViewModel.SearchTabsResources SearchTabsResources(
      SearchTabsResourcesModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing resources
    // object fails here rather than later in the view model.
    return Preconditions.checkNotNullFromProvides(instance.SearchTabsResources(context));
  }
}
