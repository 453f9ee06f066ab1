/*
 * Builds VmaRepositoryImp from a VmaService, an AlertRecordDao and an AgeLimit, each taken from
 * its own provider. create() or the constructor stores the providers, and every get() queries them
 * and returns a new repository. The promotion repository factory also injects the AgeLimit type,
 * so both repositories receive whatever that binding supplies.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.dao.AlertRecordDao;
import se.sr.repor2.cache.AgeLimit;
import se.sr.repor2.services.VmaService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VmaRepositoryImp_Factory implements Factory<VmaRepositoryImp> {
  private final Provider<VmaService> vmaServiceProvider;

  private final Provider<AlertRecordDao> alertRecordDaoProvider;

  private final Provider<AgeLimit> ageLimitProvider;

  public VmaRepositoryImp_Factory(Provider<VmaService> vmaServiceProvider,
      Provider<AlertRecordDao> alertRecordDaoProvider, Provider<AgeLimit> ageLimitProvider) {
    this.vmaServiceProvider = vmaServiceProvider;
    this.alertRecordDaoProvider = alertRecordDaoProvider;
    this.ageLimitProvider = ageLimitProvider;
  }

  @Override
  public VmaRepositoryImp get() {
    // Providers resolve left to right: service, DAO, then age limit.
    return newInstance(vmaServiceProvider.get(), alertRecordDaoProvider.get(), ageLimitProvider.get());
  }

  public static VmaRepositoryImp_Factory create(Provider<VmaService> vmaServiceProvider,
      Provider<AlertRecordDao> alertRecordDaoProvider, Provider<AgeLimit> ageLimitProvider) {
    return new VmaRepositoryImp_Factory(vmaServiceProvider, alertRecordDaoProvider, ageLimitProvider);
  }

  public static VmaRepositoryImp newInstance(VmaService vmaService,
      AlertRecordDao alertRecordDao, AgeLimit ageLimit) {
    return new VmaRepositoryImp(vmaService, alertRecordDao, ageLimit);
  }
}
