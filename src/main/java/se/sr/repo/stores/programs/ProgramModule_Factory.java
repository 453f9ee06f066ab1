/*
 * Builds ProgramModule instances for dependency injection from an AppDatabase and an
 * IChannelStore, each fetched from its provider on every get call. newInstance passes them to the
 * ProgramModule constructor and returns a new module each time.
 */
package se.sr.repo.stores.programs;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.channels.IChannelStore;

public final class ProgramModule_Factory implements Factory<ProgramModule> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<IChannelStore> channelStoreProvider;

  public ProgramModule_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<IChannelStore> channelStoreProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.channelStoreProvider = channelStoreProvider;
  }

  @Override
  public ProgramModule get() {
    return newInstance(appDatabaseProvider.get(), channelStoreProvider.get());
  }

  public static ProgramModule_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<IChannelStore> channelStoreProvider) {
    return new ProgramModule_Factory(appDatabaseProvider, channelStoreProvider);
  }

  public static ProgramModule newInstance(AppDatabase database, IChannelStore channelStore) {
    return new ProgramModule(database, channelStore);
  }
}
