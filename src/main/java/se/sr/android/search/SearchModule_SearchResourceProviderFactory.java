/*
 * Supplies the search screen's resource object to Dagger: get() takes a fresh Context from its
 * provider and passes it, with the module, to the static searchResourceProvider, which calls the
 * module method.
 */
package se.sr.android.search;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_SearchResourceProviderFactory implements Factory<SearchResultsViewModel.SearchResources> {
  private final SearchModule module;

  private final Provider<Context> contextProvider;

  public SearchModule_SearchResourceProviderFactory(SearchModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchResultsViewModel.SearchResources get() {
    return searchResourceProvider(module, contextProvider.get());
  }

  public static SearchModule_SearchResourceProviderFactory create(SearchModule module,
      Provider<Context> contextProvider) {
    return new SearchModule_SearchResourceProviderFactory(module, contextProvider);
  }

  public static SearchResultsViewModel.SearchResources searchResourceProvider(SearchModule instance,
      Context context) {
    // Throws if the module method returns null, so callers never receive null; nothing is cached
    // here, so each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.searchResourceProvider(context));
  }
}
