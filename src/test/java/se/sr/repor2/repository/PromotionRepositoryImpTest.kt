/*
 * Drives PromotionRepositoryImp against a stub service that always offers promotions "a" then "b",
 * a fresh in-memory Room database for seen records, and a 7-day age limit on a clock frozen at one
 * instant. Marking a promotion seen, either through the repository or by inserting a record, moves
 * the offer on to the next one. Once all are seen, the lookup gives an error until a record ages
 * past the limit.
 */
package se.sr.repor2.repository

import android.app.Application
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.domain.models.Image
import se.sr.domain.models.Size
import se.sr.domain.models.promotion.ProgramPromotion
import se.sr.domain.util.Resource
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.models.DbPromotionRecord
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.cache.AgeLimitImp
import se.sr.repor2.services.PromotionService

/**
 * A program promotion is offered once: the first unseen one in the service's order, then the next
 * after it is marked seen, and none once all are seen, until a seen record passes the age limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionRepositoryImpTest {
    private lateinit var db: AppDatabase
    /**
     * One fixed instant serves both the age limit's clock and the record dates, so their ages are
     * exact.
     */
    private val now = System.currentTimeMillis()

    private fun promotion(id: String) = ProgramPromotion(
        id, Image(null, listOf(Image.Variant(Uri.parse("https://localhost/$id.jpg"), Size(512, 512)))),
        1, "description $id", "Lyssna nu", "alt $id"
    )

    private val service = object : PromotionService {
        override suspend fun getProgramPromotions() =
            ResponseSignal.Success(listOf(promotion("a"), promotion("b")))
    }

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun unseenPromotionsInOrderUntilTheAgeLimit() = runBlocking {
        val repository = PromotionRepositoryImp(service, db.promotionRecordDao(), AgeLimitImp({ now }, 7.days))

        assertEquals("a", (repository.getUnseenProgramPromotion() as Resource.Success).data.id)
        repository.promotionSeen("a")
        assertEquals("b", (repository.getUnseenProgramPromotion() as Resource.Success).data.id)
        // A record inserted straight into the DAO marks "b" seen, just as promotionSeen did for
        // "a".
        db.promotionRecordDao().insertPromotionRecord(DbPromotionRecord("b", Date(now)))
        assertTrue(repository.getUnseenProgramPromotion() is Resource.Error)

        // Dated 8 days back, this record for "a" is past the 7-day limit, so "a" counts as unseen
        // again.
        db.promotionRecordDao().insertPromotionRecord(DbPromotionRecord("a", Date(now - 8.days.inWholeMilliseconds)))
        assertEquals("a", (repository.getUnseenProgramPromotion() as Resource.Success).data.id)
        // Only the record for "b" remains, so after that lookup the aged record for "a" is gone.
        assertEquals(listOf("b"), db.promotionRecordDao().getAllPromotionRecord().map { it.id })
    }
}
