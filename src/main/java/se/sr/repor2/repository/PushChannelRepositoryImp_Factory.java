/*
 * Supplies PushChannelRepositoryImp objects to Dagger by resolving an AppDatabase and a
 * PushTopicService from their providers and passing both to the repository constructor. create()
 * and the public constructor only store the providers. No dependency is resolved until get() runs,
 * and each get() returns a new repository.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.AppDatabase;
import se.sr.repor2.push.service.PushTopicService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushChannelRepositoryImp_Factory implements Factory<PushChannelRepositoryImp> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PushTopicService> pushTopicServiceProvider;

  public PushChannelRepositoryImp_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<PushTopicService> pushTopicServiceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.pushTopicServiceProvider = pushTopicServiceProvider;
  }

  @Override
  public PushChannelRepositoryImp get() {
    // Java's left-to-right argument order means the database provider is queried before the topic
    // service provider.
    return newInstance(appDatabaseProvider.get(), pushTopicServiceProvider.get());
  }

  public static PushChannelRepositoryImp_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PushTopicService> pushTopicServiceProvider) {
    return new PushChannelRepositoryImp_Factory(appDatabaseProvider, pushTopicServiceProvider);
  }

  public static PushChannelRepositoryImp newInstance(AppDatabase appDatabase,
      PushTopicService pushTopicService) {
    return new PushChannelRepositoryImp(appDatabase, pushTopicService);
  }
}
