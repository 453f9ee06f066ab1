/*
 * Remembers which alert messages were seen by saving their id and date in a database, then hides
 * those from the active list fetched from the service. Records past the age limit are pruned on
 * each unseen-messages request, so old entries do not pile up.
 */
package se.sr.repor2.repository

import se.sr.domain.models.vma.VmaMessage
import se.sr.domain.repository.VmaRepository
import se.sr.domain.util.Resource
import se.sr.repo.room.dao.AlertRecordDao
import se.sr.repo.room.models.DbAlertRecord
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.cache.AgeLimit
import se.sr.repor2.services.VmaService

internal class VmaRepositoryImp(
    private val vmaService: VmaService,
    private val alertRecordDao: AlertRecordDao,
    private val ageLimit: AgeLimit,
): VmaRepository {


    /**
     * Each message becomes one record keyed by its id and carrying its date, and an empty list
     * inserts nothing.
     */
    override suspend fun vmaMessagesSeen(messages: List<VmaMessage>) {
        messages.map {
            DbAlertRecord(
                id = it.id,
                date = it.date
            )
        }.forEach {
            alertRecordDao.insertAlertRecord(it)
        }
    }

    override suspend fun vmaMessagesSeen(message: VmaMessage) {
        vmaMessagesSeen(listOf(message))
    }

    /**
     * Reads every stored record and deletes those whose date the age limit reports as exceeded,
     * one DAO call per record.
     */
    private suspend fun removeOldAlertRecords() {
        val records = alertRecordDao.getAllAlertRecords()
        records.filter {
            ageLimit.hasExceededAgeLimit(it.date)
        }.forEach {
            alertRecordDao.removeAlertRecord(it)
        }
    }

    override suspend fun getActiveUnseenVmaMessages(): Resource<List<VmaMessage>> {
        removeOldAlertRecords()
        return when(val signal = vmaService.getActiveVmaMessages()){
            is ResponseSignal.Success -> {
                // Ids are read after pruning, so a message whose record aged out shows up as
                // unseen again, and the set keeps each lookup in the filter cheap.
                val ids = alertRecordDao.getAllAlertRecords()
                    .map { it.id }
                    .toSet()
                val unseenMessages = signal.data.filter {
                    !ids.contains(it.id)
                }
                return Resource.Success(unseenMessages)
            }
            is ResponseSignal.Error -> signal.asResource<List<VmaMessage>>()
        }
    }

    /**
     * Returns the service list unfiltered and leaves stored records untouched.
     */
    override suspend fun getActiveVmaMessages(): Resource<List<VmaMessage>> {
        return when(val signal = vmaService.getActiveVmaMessages()){
            is ResponseSignal.Success -> signal.asResource()
            is ResponseSignal.Error -> signal.asResource()
        }
    }
}
