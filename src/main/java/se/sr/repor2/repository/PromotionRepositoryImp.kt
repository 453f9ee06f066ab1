/*
 * Returns the first promotion from the service that has no seen record in the local database.
 * promotionSeen stores the id with the current time, and each lookup first deletes records older
 * than the age limit, so a promotion can be shown again after its record expires. A failed service
 * call and having nothing left to show both come back as errors.
 */
package se.sr.repor2.repository

import java.util.Date
import se.sr.domain.models.promotion.ProgramPromotion
import se.sr.domain.repository.PromotionRepository
import se.sr.domain.util.Resource
import se.sr.repo.room.dao.PromotionRecordDao
import se.sr.repo.room.models.DbPromotionRecord
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.cache.AgeLimit
import se.sr.repor2.services.PromotionService

class PromotionRepositoryImp(
    private val promotionService: PromotionService,
    private val promotionRecordDao: PromotionRecordDao,
    private val ageLimit: AgeLimit
) : PromotionRepository {


    /**
     * Records are read in full, checked against the age limit by their stored date, and deleted
     * one at a time.
     */
    private suspend fun removeOldPromotionRecords() {
        val oldPromotionRecords =
            promotionRecordDao.getAllPromotionRecord().filter { ageLimit.hasExceededAgeLimit(it.date) }

        oldPromotionRecords.forEach {
            promotionRecordDao.removePromotionRecord(it)
        }
    }

    override suspend fun getUnseenProgramPromotion(): Resource<ProgramPromotion> {
        // Cleanup runs before the seen ids are read, so expired records no longer hide their
        // promotions.
        removeOldPromotionRecords()
        val apiResult = promotionService.getProgramPromotions().asResource()
        return when (apiResult) {
            is Resource.Success -> {
                // Seen ids go into a set so each promotion is checked in one lookup.
                val seenPromotionIds = promotionRecordDao.getAllPromotionRecord().map { it.id }.toSet()
                val notSeenPromotions = apiResult.data.filterNot { seenPromotionIds.contains(it.id) }
                // Returns the first unseen promotion in the order the service gave them, or an
                // error when every one was seen or none exist.
                return notSeenPromotions.firstOrNull()?.let { Resource.Success(it) } ?: Resource.Error("No unseen promotion")
            }

            else -> {
                // Any non-success result gets this fixed message, and the service's own error text
                // is dropped.
                Resource.Error("Could not get promotions")
            }
        }
    }

    /**
     * The record is stamped with the current time, so the age limit counts from when the promotion
     * was marked seen.
     */
    override suspend fun promotionSeen(id: String) {
        promotionRecordDao.insertPromotionRecord(
            DbPromotionRecord(
                id, Date()
            )
        )
    }
}
