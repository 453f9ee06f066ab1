/*
 * Builds ListenPositionPersistenceRepositoryImpl objects for dependency injection from an
 * OnDemandListeningRecordDao supplied by a provider. get asks the provider again on every call and
 * passes the DAO to newInstance, which constructs a new repository each time.
 */
package se.sr.repo.stores.persistedplaylist;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.dao.OnDemandListeningRecordDao;

public final class ListenPositionPersistenceRepositoryImpl_Factory implements Factory<ListenPositionPersistenceRepositoryImpl> {
  private final Provider<OnDemandListeningRecordDao> onDemandListeningRecordDaoProvider;

  public ListenPositionPersistenceRepositoryImpl_Factory(
      Provider<OnDemandListeningRecordDao> onDemandListeningRecordDaoProvider) {
    // Only stores the provider; the DAO is not looked up until get runs.
    this.onDemandListeningRecordDaoProvider = onDemandListeningRecordDaoProvider;
  }

  @Override
  public ListenPositionPersistenceRepositoryImpl get() {
    return newInstance(onDemandListeningRecordDaoProvider.get());
  }

  public static ListenPositionPersistenceRepositoryImpl_Factory create(
      Provider<OnDemandListeningRecordDao> onDemandListeningRecordDaoProvider) {
    return new ListenPositionPersistenceRepositoryImpl_Factory(onDemandListeningRecordDaoProvider);
  }

  public static ListenPositionPersistenceRepositoryImpl newInstance(
      OnDemandListeningRecordDao onDemandListeningRecordDao) {
    return new ListenPositionPersistenceRepositoryImpl(onDemandListeningRecordDao);
  }
}
