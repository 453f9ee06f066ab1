/*
 * Creates the VMA repository from the VmaService, the alert record DAO taken from the Room
 * database, and an AgeLimitImp that pairs the injected clock with a two-day limit.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.VmaRepository
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.room.AppDatabase
import se.sr.repor2.cache.AgeLimitImp
import se.sr.repor2.repository.VmaRepositoryImp
import se.sr.repor2.services.VmaService
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VmaRepositoryModule {
    fun providesVmaRepository(
        vmaService: VmaService,
        appDatabase: AppDatabase,
        @TimeProvider timeProvider: () -> Long
    ): VmaRepository {
        return VmaRepositoryImp(
            vmaService,
            appDatabase.alertRecordDao(),
            AgeLimitImp(timeProvider, MAX_ALERT_RECORD_AGE_DAYS)
        )
    }

    companion object {
        /**
         * Unlike the millisecond constants in the other modules, this limit is a public
         * kotlin.time Duration of two days.
         */
        val MAX_ALERT_RECORD_AGE_DAYS: Duration = 2.toDuration(DurationUnit.DAYS)
    }
}
