/*
 * Builds the promotion repository from the promotion service, the promotion record DAO taken from
 * the app database, and an age limit. The age limit is built from the injected time provider and a
 * fixed duration.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.PromotionRepository
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.room.AppDatabase
import se.sr.repor2.cache.AgeLimitImp
import se.sr.repor2.repository.PromotionRepositoryImp
import se.sr.repor2.services.PromotionService
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PromotionRepositoryModule {

    fun providePromotionRepository(
        promotionService: PromotionService,
        appDatabase: AppDatabase,
        @TimeProvider timeProvider: () -> Long,
    ): PromotionRepository {
        return PromotionRepositoryImp(
            promotionService = promotionService,
            promotionRecordDao = appDatabase.promotionRecordDao(),
            ageLimit = AgeLimitImp(timeProvider, MAX_RECORD_AGE_DAYS)
        )
    }

    companion object {
        /**
         * This is 365 days as a Duration for AgeLimitImp. It is a plain val because a Duration
         * can't be a const.
         */
        val MAX_RECORD_AGE_DAYS = 365.toDuration(DurationUnit.DAYS)
    }
}
