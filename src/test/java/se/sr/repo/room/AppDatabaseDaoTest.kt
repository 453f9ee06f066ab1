/*
 * Exercises each DAO of an in-memory AppDatabase that is built fresh before every test and closed
 * after it. Each test inserts rows and reads them back through the DAOs' several query styles:
 * suspend functions, plain synchronous calls, RxJava singles, maybes and flowables, and coroutine
 * flows. It then updates and deletes rows and checks what is left. The fixture helpers build
 * channels, programs and episodes with matching ids, so saved episodes join to program 8 and
 * channel 3.
 */
package se.sr.repo.room

import android.app.Application
import androidx.room.Room
import androidx.room.rxjava3.EmptyResultSetException
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.repo.models.savedepisodes.MinimalSavedEpisode
import se.sr.repo.room.models.DbAlertRecord
import se.sr.repo.room.models.DbChannel
import se.sr.repo.room.models.DbEpisode
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repo.room.models.DbImageCache
import se.sr.repo.room.models.DbOnDemandListeningProgress
import se.sr.repo.room.models.DbProgram
import se.sr.repo.room.models.DbPromotionRecord
import se.sr.repo.room.models.DbPushSubscriptionRecord
import se.sr.repo.room.models.DbSavedEpisode
import se.sr.repo.room.models.DbSavedEpisodesList

/**
 * The Room DAO implementations against Robolectric's SQLite, through the app's AppDatabase built
 * in memory: what is inserted is read back, replaced, updated and deleted by the annotated queries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Room refuses synchronous queries on the main thread, which under Robolectric is the test
        // thread, so the blocking and synced calls below need this switch.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        // Closing after each test discards the in-memory data, so no test sees another's rows.
        db.close()
    }

    /**
     * Only the id and name vary, and every other field is derived from the id, so two channels
     * built with the same arguments compare equal.
     */
    private fun channel(id: Int, name: String) =
        DbChannel(id, name, DbChannel.DbChannelType.LOCAL, 0x123456, "img$id", "info$id", "url$id", "live$id.m3u8", "stat$id", true)

    /**
     * Builds a program in category 10 on the given channel, not archived. The same id and channel
     * give an equal object, which the equality checks below rely on.
     */
    private fun program(id: Int, channelId: Int) = DbProgram(
        id, "Program $id", "About $id", "square$id", "wide$id", "web$id", "Editor", "Mondays",
        DbProgram.Category(10, "News"), channelId, false
    )

    @Test
    fun channelsAndPrograms() = runBlocking {
        val channels = db.channelDao()
        // Channels are inserted as 2, 1, 3, yet names read back as A, B, C2, so the list comes
        // back sorted rather than in insert order.
        channels.insertChannelCo(listOf(channel(2, "B"), channel(1, "A"), channel(3, "C")))
        // The second insert of id 3 carries a new name, and the count stays 3 while the name reads
        // C2, so this insert replaces the row.
        channels.insertChannelCo(channel(3, "C2"))

        assertEquals(3, channels.getCountOfChannelsInTableCo())
        assertEquals(listOf("A", "B", "C2"), channels.getAllChannelsCo().map { it.name })
        assertEquals(channel(1, "A"), channels.getChannelCo(1))
        assertEquals(channel(2, "B"), channels.getChannelSynced(2))
        // The missing id 9 is skipped rather than failing, and the ids asked for as 3, 1 come back
        // as 1, 3.
        assertEquals(listOf(1, 3), channels.getChannelsSynced(listOf(3, 1, 9)).map { it.id })
        assertEquals("C2", channels.getChannel(3).blockingGet().name)
        // For a missing id the Rx single fails with Room's EmptyResultSetException instead of
        // emitting a value.
        assertTrue(runCatching { channels.getChannel(9).blockingGet() }.exceptionOrNull() is EmptyResultSetException)
        channels.removeChannelsCo(listOf(1, 2))
        assertEquals(listOf(3), channels.getAllChannelIdsSyncedCo())

        val programs = db.programDao()
        programs.insertProgram(program(7, 3))
        // A second plain insert of id 7 fails, so unlike the channel insert above it does not
        // replace on conflict.
        assertTrue(runCatching { programs.insertProgram(program(7, 3)) }.isFailure)
        programs.insertProgramCo(listOf(program(8, 3), program(9, 1)))
        // Rewrites program 8 field by field. The checks read back name New, info Fridays, category
        // 11 Music, channel 1 and archived true.
        programs.updateApiFields(8, "New", "D", "i", "w", "u", "E", "Fridays", 11, "Music", 1, true)

        assertEquals(program(7, 3), programs.getProgramCo(7))
        val updated = programs.getProgramSynced(8)!!
        assertEquals(listOf("New", "Fridays", "Music"), listOf(updated.name, updated.info, updated.category.name))
        assertEquals(listOf(11, 1), listOf(updated.category.id, updated.channelId))
        assertTrue(updated.archived)
        assertEquals(program(9, 1), programs.getProgram(9).blockingGet())
        // A missing id yields an empty Maybe, not an error.
        assertTrue(programs.getProgram(99).isEmpty.blockingGet())
        assertEquals(setOf(7, 8, 9), programs.getAllProgramIdsSyncedCo()!!.toSet())
        programs.removeProgramsCo(listOf(7, 9))
        // After removing 7 and 9, only program 8 remains.
        assertEquals(listOf(8), programs.getAllProgramsFlow().first()!!.map { it.id })
        assertEquals(1, programs.getCountOfProgramsInTableCo())
    }

    @Test
    fun listeningRecords() = runBlocking {
        val records = db.onDemandListeningRecordDao()
        // Episode 1 gets two records, for sounds 10 and 11, and episode 2 gets one. Their dates
        // are 1000, 2000 and 3000, which decide the ordering below.
        records.addOrReplaceOnDemandListeningHistoryRecord(DbOnDemandListeningProgress(1, 10, 5, 5, false, 60, Date(1000)))
        records.addOrReplaceOnDemandListeningHistoryRecordAsync(DbOnDemandListeningProgress(1, 11, 0, 0, false, 60, Date(2000)))
        records.addOrReplaceOnDemandListeningHistoryRecordAsync(DbOnDemandListeningProgress(2, 20, 30, 30, false, 30, Date(3000)))

        assertEquals(2, records.getOnDemandListeningHistoryByEpisodeId(1)!!.size)
        assertEquals(5L, records.getHistoryByEpisodeIdAndSoundId(1, 10)!!.elapsedPlayTime)
        assertNull(records.getHistoryByEpisodeIdAndSoundIdAsync(1, 99))
        // The newest date comes first: episode 2 (3000) precedes episode 1 (latest 2000), and
        // episode 1 appears once despite having two records.
        assertEquals(listOf(2, 1), records.getListenedEpisodeIdsNotFinishedWithLimit(5)!!.map { it.episodeId })
        assertEquals(listOf(2, 1), records.getListenedEpisodeIdsWithLimit(5).blockingFirst())
        // Nothing is finished yet, so the finished-status flow emits null for episode 2.
        assertNull(records.getEpisodeFinishedStatus(2).first())

        // After this update of episode 2, sound 20 with 30, the record reads as finished with a
        // total played time of 30.
        records.updateListeningRecordByEpisodeId(2, 20, 30)
        val finished = records.followHistoryByEpisodeIdAndSoundId(2, 20).first()!!
        assertTrue(finished.isFinished)
        assertEquals(30L, finished.totalPlayedTime)
        assertEquals(listOf(2), records.followFinishedEpisodeIds().first())
        assertEquals(2, records.getEpisodeFinishedStatus(2).first()!!.episodeId)
        assertEquals(listOf(1), records.getListenedEpisodeIdsNotFinishedWithLimitAsFlow(5).first()!!.map { it.episodeId })
        // A limit of 2 keeps the two newest records: sound 20 (3000), then 11 (2000).
        assertEquals(listOf(20, 11), records.followOnDemandListeningHistoryEpisodesWithLimit(2).first()!!.map { it.soundId })

        // Only finished records are deleted, so episode 2 goes and episode 1's two records remain.
        records.deleteListeningRecordIsFinishedCo()
        assertEquals(listOf(1, 1), records.followOnDemandListeningHistoryEpisodesWithLimit(5).first()!!.map { it.episodeId })
        records.deleteListeningRecordByEpisodeIdCo(1)
        assertTrue(records.followOnDemandListeningHistoryByEpisodeId(1).first()!!.isEmpty())
        // This record is built without a date argument, so the constructor's default fills that
        // field.
        records.addOrReplaceOnDemandListeningHistoryRecord(DbOnDemandListeningProgress(3, 30, 1, 1, false, 9))
        records.deleteListeningRecordAllCo()
        assertTrue(records.getOnDemandListeningHistoryByEpisodeIdCo(3)!!.isEmpty())
    }

    @Test
    fun savedEpisodes() = runBlocking {
        // Saved rows reference list 1, and deleting that list at the end cascades to them.
        db.savedEpisodesListDao().insertList(DbSavedEpisodesList("Min lista", 1, Date(0)))
        db.channelDao().insertChannelCo(channel(3, "C"))
        db.programDao().insertProgramCo(program(8, 3))
        db.episodesDao().addEpisodes(listOf(episode(100, 8), episode(101, 8)))

        val saved = db.savedEpisodeDao()
        // The second argument is the order and the third the list: 101 has order 1, 100 has 2 and
        // 102 has 3, which fixes the read-back order 101, 100, 102.
        saved.insertEpisodes(listOf(DbSavedEpisode(100, 2, 1, Date(5)), DbSavedEpisode(101, 1, 1, Date(6))))
        saved.insertEpisodeCo(DbSavedEpisode(102, 3, 1, Date(7)))

        assertEquals(3, saved.getNumberOfEpisodesForList(1))
        // The highest order in list 1 is 3, and list 2, which is empty, gives null rather than 0.
        assertEquals(3, saved.getCurrentMaxOrderValue(1))
        assertNull(saved.getCurrentMaxOrderValueCo(2))
        assertEquals(listOf(101, 100, 102), saved.getAllEpisodesCo(1).map { it.episodeId })
        // The minimal form holds episode, list and order, so saved row (100, order 2, list 1)
        // reads as (100, 1, 2).
        assertEquals(MinimalSavedEpisode(100, 1, 2), saved.getMinimalEpisodes().blockingFirst().first { it.episodeId == 100 })

        // The inner join leaves out the saved row whose episode is not stored.
        val full = saved.getDbEpisodesForList(1).blockingFirst()
        // Only 100 and 101 have stored episodes, so 102 drops out of the join, and the saved order
        // 101 before 100 is kept.
        assertEquals(listOf(101, 100), full.map { it.dbEpisode.episodeId })
        assertEquals("Program 8", full[0].dbProgram!!.name)
        assertEquals("C", full[0].dbChannel!!.name)

        // Moving 100 to order 0 puts it ahead of 101 and 102.
        saved.updateEpisodes(listOf(DbSavedEpisode(100, 0, 1, Date(5))))
        assertEquals(listOf(100, 101, 102), saved.followAllEpisodesCo(1).first().map { it.episodeId })
        // Episode 101 keeps its added date 6 after 100's update.
        assertEquals(Date(6), saved.followEpisodesInMyListByIds(101, 1).first()!!.addedDate)
        // Removing 100 and 101 from list 1 leaves 102, which is still readable by its episode id.
        saved.deleteEpisodesFromListCo(listOf(100, 101), 1)
        assertNull(saved.followEpisodesInMyListByIds(101, 1).first())
        assertEquals(102, saved.getSavedEpisodesCo(102).episodeId)
        saved.deleteEpisodeCo(102, 1)
        assertTrue(saved.getAllEpisodes().blockingFirst().isEmpty())

        // Deleting the list cascades to its saved rows.
        saved.insertEpisode(DbSavedEpisode(100, 1, 1, Date(8)))
        // The list is deleted through an equal object with id 1, which also removes the saved row
        // inserted just before.
        db.savedEpisodesListDao().deleteList(DbSavedEpisodesList("Min lista", 1, Date(0)))
        assertEquals(0, saved.getNumberOfEpisodesForList(1))
    }

    /**
     * Builds an episode of the given program with empty texts and no media. Only the id and
     * program vary, so saved episodes join to program 8 and through it to channel 3.
     */
    private fun episode(id: Int, programId: Int) = DbEpisode(
        id, "Episode $id", "", "", "", "", "", "", 0L, "", programId, emptyList(),
        DbEpisode.DbAudioPreference.WITHOUT_MUSIC, 0L, false, Date(0), null, null
    )

    @Test
    fun followsPushAndRecords() = runBlocking {
        val follows = db.followedProgramsDao()
        follows.insert(DbFollowedProgram(8, true, "sub-8"))
        follows.insert(DbFollowedProgram(9, false, null))

        assertEquals(setOf(8, 9), follows.getFollowedProgramIds().first().toSet())
        // Only program 8 was inserted with push turned on.
        assertEquals(listOf(8), follows.getFollowedProgramsWithPushEnabled().map { it.programId })
        assertTrue(follows.getPushSettingsForProgramSync(8))
        assertEquals(false, follows.getPushSettingsForProgram(9).first())
        // A program that was never followed gives null, which is distinct from the false stored
        // for program 9.
        assertNull(follows.getPushSettingsForProgram(1).first())
        assertNull(follows.getFollowedProgram(9)!!.pushSubscriptionId)
        follows.deleteFollowedPrograms(listOf(8))
        assertEquals(1, follows.getFollowedProgramsCount())
        follows.deleteAllFollowedPrograms()
        assertNull(follows.getFollowedProgram(9))

        val push = db.pushSubscriptionRecordDao()
        push.insert(DbPushSubscriptionRecord("program-8", "a"))
        // A second record with the same identifier replaces the first, so b is read back.
        push.insert(DbPushSubscriptionRecord("program-8", "b"))
        push.insert(DbPushSubscriptionRecord("program-9", "c"))
        assertEquals("b", push.getByIdentifier("program-8")!!.pushSubscriptionId)
        push.deleteByIdentifier("program-8")
        // The subscription id differs, yet program-9 is removed, so deletion matches on the
        // identifier alone.
        push.delete(DbPushSubscriptionRecord("program-9", "ignored"))
        assertTrue(push.followPushSubscriptionsFlow().first().isEmpty())
        assertTrue(push.getAll().isEmpty())

        val alerts = db.alertRecordDao()
        alerts.insertAlertRecord(DbAlertRecord("alert-1", Date(1)))
        alerts.insertAlertRecord(DbAlertRecord("alert-2", Date(2)))
        // Although the date differs, alert-1 is still removed, while alert-2 stays with its own
        // date.
        alerts.removeAlertRecord(DbAlertRecord("alert-1", Date(0)))
        assertEquals(listOf(DbAlertRecord("alert-2", Date(2))), alerts.getAllAlertRecords())

        val promotions = db.promotionRecordDao()
        promotions.insertPromotionRecord(DbPromotionRecord("promo", Date(3)))
        assertEquals(listOf(DbPromotionRecord("promo", Date(3))), promotions.getAllPromotionRecord())
        promotions.removePromotionRecord(DbPromotionRecord("promo", Date(3)))
        assertTrue(promotions.getAllPromotionRecord().isEmpty())

        val images = db.imageCacheDao()
        // The existence check is false before the insert and true after it, keyed by the LIVE/1
        // string.
        assertFalse(images.imageCacheExistsCo("LIVE/1"))
        images.insertCachedImageCo(DbImageCache("LIVE/1", "/cache/1.png"))
        assertTrue(images.imageCacheExistsCo("LIVE/1"))
        assertEquals("/cache/1.png", images.getImageCache("LIVE/1")!!.pathOnDisk)
    }
}
