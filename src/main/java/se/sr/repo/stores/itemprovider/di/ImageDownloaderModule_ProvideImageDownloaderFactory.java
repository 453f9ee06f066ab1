/*
 * Supplies ImageDownloader instances on demand by pulling a Context and an AppDatabase from their
 * providers and handing both to a module method, rejecting a null result. Each get call asks both
 * providers afresh, so whether callers share one downloader depends on the module method and on
 * how the providers are scoped.
 */
package se.sr.repo.stores.itemprovider.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.itemprovider.ImageDownloader;

public final class ImageDownloaderModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
  private final ImageDownloaderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ImageDownloaderModule_ProvideImageDownloaderFactory(ImageDownloaderModule module,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ImageDownloader get() {
    // Context is fetched before AppDatabase, and both are resolved only when get runs, so building
    // this factory never touches the database.
    return provideImageDownloader(module, contextProvider.get(), appDatabaseProvider.get());
  }

  public static ImageDownloaderModule_ProvideImageDownloaderFactory create(
      ImageDownloaderModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ImageDownloaderModule_ProvideImageDownloaderFactory(module, contextProvider, appDatabaseProvider);
  }

  public static ImageDownloader provideImageDownloader(ImageDownloaderModule instance,
      Context context, AppDatabase appDatabase) {
    // checkNotNull throws a NullPointerException if the module method returns null, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(instance.provideImageDownloader(context, appDatabase));
  }
}
