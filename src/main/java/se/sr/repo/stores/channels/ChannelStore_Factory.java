/*
 * Builds ChannelStore objects from an AppDatabase: get() resolves the database provider and passes
 * the result to newInstance, which calls the constructor.
 */
package se.sr.repo.stores.channels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.AppDatabase;

public final class ChannelStore_Factory implements Factory<ChannelStore> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ChannelStore_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ChannelStore get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static ChannelStore_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new ChannelStore_Factory(appDatabaseProvider);
  }

  /**
   * Lets callers that already hold an AppDatabase build a ChannelStore without going through a
   * Provider.
   */
  public static ChannelStore newInstance(AppDatabase appDatabase) {
    return new ChannelStore(appDatabase);
  }
}
