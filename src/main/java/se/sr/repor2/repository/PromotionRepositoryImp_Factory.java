/*
 * Builds PromotionRepositoryImp for Dagger by taking a PromotionService, a PromotionRecordDao and
 * an AgeLimit from three injected providers and passing them to the constructor. The factory holds
 * no state beyond those providers, so each get() call builds a new repository. Any sharing of one
 * instance depends on how the surrounding component scopes or wraps this factory.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.dao.PromotionRecordDao;
import se.sr.repor2.cache.AgeLimit;
import se.sr.repor2.services.PromotionService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionRepositoryImp_Factory implements Factory<PromotionRepositoryImp> {
  private final Provider<PromotionService> promotionServiceProvider;

  private final Provider<PromotionRecordDao> promotionRecordDaoProvider;

  private final Provider<AgeLimit> ageLimitProvider;

  public PromotionRepositoryImp_Factory(Provider<PromotionService> promotionServiceProvider,
      Provider<PromotionRecordDao> promotionRecordDaoProvider,
      Provider<AgeLimit> ageLimitProvider) {
    this.promotionServiceProvider = promotionServiceProvider;
    this.promotionRecordDaoProvider = promotionRecordDaoProvider;
    this.ageLimitProvider = ageLimitProvider;
  }

  @Override
  public PromotionRepositoryImp get() {
    // Java evaluates the three provider.get() calls left to right, so the service is resolved
    // before the DAO and the age limit. A provider that throws stops construction before the later
    // providers run.
    return newInstance(promotionServiceProvider.get(), promotionRecordDaoProvider.get(), ageLimitProvider.get());
  }

  public static PromotionRepositoryImp_Factory create(
      Provider<PromotionService> promotionServiceProvider,
      Provider<PromotionRecordDao> promotionRecordDaoProvider, Provider<AgeLimit> ageLimitProvider) {
    return new PromotionRepositoryImp_Factory(promotionServiceProvider, promotionRecordDaoProvider, ageLimitProvider);
  }

  public static PromotionRepositoryImp newInstance(PromotionService promotionService,
      PromotionRecordDao promotionRecordDao, AgeLimit ageLimit) {
    return new PromotionRepositoryImp(promotionService, promotionRecordDao, ageLimit);
  }
}
