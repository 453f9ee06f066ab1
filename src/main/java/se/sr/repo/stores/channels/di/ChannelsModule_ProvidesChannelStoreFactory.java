/*
 * Supplies the IChannelStore binding through ChannelsModule.providesChannelStore, which receives
 * an AppDatabase. On every call, get() resolves the database provider and forwards the database,
 * with the stored module, to the static helper that invokes the module method.
 */
package se.sr.repo.stores.channels.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.channels.IChannelStore;

public final class ChannelsModule_ProvidesChannelStoreFactory implements Factory<IChannelStore> {
  private final ChannelsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChannelsModule_ProvidesChannelStoreFactory(ChannelsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IChannelStore get() {
    return providesChannelStore(module, appDatabaseProvider.get());
  }

  public static ChannelsModule_ProvidesChannelStoreFactory create(ChannelsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChannelsModule_ProvidesChannelStoreFactory(module, appDatabaseProvider);
  }

  /**
   * This method is static so callers holding a module and a database can skip the Provider, and
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static IChannelStore providesChannelStore(ChannelsModule instance,
      AppDatabase appDatabase) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides, so providesChannelStore is not meant
    // to return null.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelStore(appDatabase));
  }
}
