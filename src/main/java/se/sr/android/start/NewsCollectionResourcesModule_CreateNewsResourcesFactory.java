/*
 * Supplies NewsCollectionViewModel.NewsCollectionResources to Dagger by passing the Context from
 * its Provider to the single NewsCollectionResourcesModule.INSTANCE.
 */
package se.sr.android.start;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.start.viewmodels.NewsCollectionViewModel;

import javax.inject.Provider;

public final class NewsCollectionResourcesModule_CreateNewsResourcesFactory implements Factory<NewsCollectionViewModel.NewsCollectionResources> {
  private final Provider<Context> contextProvider;

  public NewsCollectionResourcesModule_CreateNewsResourcesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsCollectionViewModel.NewsCollectionResources get() {
    // The Context is fetched again on each get(), and a new resources object is built from it.
    return createNewsResources(contextProvider.get());
  }

  public static NewsCollectionResourcesModule_CreateNewsResourcesFactory create(
      Provider<Context> contextProvider) {
    return new NewsCollectionResourcesModule_CreateNewsResourcesFactory(contextProvider);
  }

  public static NewsCollectionViewModel.NewsCollectionResources createNewsResources(Context context) {
    // If the module returns null, checkNotNull throws NullPointerException instead of handing null
    // to the ViewModel.
    return Preconditions.checkNotNull(NewsCollectionResourcesModule.INSTANCE.createNewsResources(context));
  }
}
