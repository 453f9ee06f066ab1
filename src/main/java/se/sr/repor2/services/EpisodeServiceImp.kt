/*
 * Wraps the episode API and the local Room database behind the EpisodeService interface, returning
 * domain episodes inside ResponseSignal. Each network request runs through call(dispatcher). A
 * Success is mapped with asEpisode, asEpisodes or asEpisodeGroup, and an Error is rebuilt with its
 * code and message. getEpisode reads the database only after the API fails, while
 * getEpisodePrioritizeDb reads it first and stores what it fetches. The offline variants match API
 * episodes to downloaded-episode rows by id and add a file Uri only when the sound file exists on
 * disk.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import android.net.Uri
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.pagination.PaginatedItems
import se.sr.repo.room.AppDatabase
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.v2.EpisodeApiR2
import se.sr.repor2.api.models.util.toYearMonthDayString
import se.sr.repor2.download.soundfile.util.SoundFileUtil
import se.sr.repor2.room.mappers.asChannel
import se.sr.repor2.room.mappers.asDbEpisode
import se.sr.repor2.room.mappers.asEpisode
import se.sr.repor2.room.mappers.asProgram
import java.util.Date

/**
 * dispatcher has a default but comes before soundFileUtil, so a caller relying on the default must
 * pass soundFileUtil as a named argument. The database reads in the methods below are not wrapped
 * in call(dispatcher).
 */
class EpisodeServiceImp(
    internal val episodeApi: EpisodeApiR2,
    private val appDatabase: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val soundFileUtil: SoundFileUtil
) : EpisodeService {
    override suspend fun getEpisode(episodeId: Int): ResponseSignal<Episode> {
        // A successful response whose asEpisode() gives null becomes an Error that carries only a
        // message and no code.
        return when (val apiResponse = call(dispatcher) { episodeApi.getEpisode(episodeId) }) {
            is ResponseSignal.Success -> apiResponse.data.asEpisode()?.let { ResponseSignal.Success(it) }
                ?: ResponseSignal.Error(error = "Could not get episode $episodeId")

            // Falls back to the locally stored episode when the API call fails
            is ResponseSignal.Error -> {
                val dbEpisode = appDatabase.episodesDao().getFullEpisodeCo(episodeId)
                val dbProgram = dbEpisode?.dbProgram?.asProgram()

                // programId, programName and channelId are taken from the joined program and
                // channel rows and are left null when those rows are absent. When no row exists at
                // all, the API's own code and error are passed through.
                dbEpisode?.let {
                    ResponseSignal.Success(
                        it.dbEpisode.asEpisode().copy(
                            programId = dbProgram?.id,
                            programName = dbProgram?.name,
                            channelId = it.dbChannel?.asChannel()?.id
                        )
                    )
                } ?: ResponseSignal.Error(apiResponse.code, apiResponse.error)
            }
        }
    }

    override suspend fun getEpisodeGroupWithEpisodes(groupId: Int, size: Int, page: Int): ResponseSignal<EpisodeGroup> =
        when (val apiResponse = call(dispatcher) {
            // The API takes page before size, so getEpisodeGroupWithEpisodes(5, 20, 2) sends
            // groupId 5, page 2 and size 20.
            episodeApi.getEpisodeGroupWithEpisodes(groupId, page, size)
        }) {
            is ResponseSignal.Success -> ResponseSignal.Success(apiResponse.data.episodegroup.asEpisodeGroup())
            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }

    // Reads the episode from the database first; otherwise fetches it and stores it
    override suspend fun getEpisodePrioritizeDb(episodeId: Int): ResponseSignal<Episode> {
        val dbEpisode = appDatabase.episodesDao().getFullEpisodeCo(episodeId)
        val dbProgram = dbEpisode?.dbProgram?.asProgram()
        // A missing program or a non-positive id is normalised to -1. For example, a program id of
        // 0 gives -1, whereas the fallback in getEpisode would keep that 0.
        return dbEpisode?.let {
            ResponseSignal.Success(
                it.dbEpisode.asEpisode().copy(
                    programName = dbProgram?.name,
                    programId = dbProgram?.id?.takeIf { id -> id > 0 } ?: -1,
                    channelId = it.dbChannel?.asChannel()?.id
                )
            )
        } ?: when (val apiResponse = call(dispatcher) { episodeApi.getEpisode(episodeId) }) {
            is ResponseSignal.Success -> apiResponse.data.asEpisode()?.let {
                // Only the episode row is written, before the result is returned, so later calls
                // for this id take the database branch above. Nothing is stored when asEpisode()
                // gives null.
                appDatabase.episodesDao().addEpisodesCo(listOf(it.asDbEpisode()))
                ResponseSignal.Success(it)
            } ?: ResponseSignal.Error(error = "Could not get episode $episodeId")

            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }
    }

    override suspend fun getEpisodes(episodeIdList: List<Int>): ResponseSignal<List<Episode>> =
        when (val apiResponse = call(dispatcher) {
            // Ids are sent as one comma-separated string, so [3, 7, 12] becomes "3,7,12".
            episodeApi.getEpisodes(episodeIdList.joinToString(","))
        }) {
            is ResponseSignal.Success -> ResponseSignal.Success(apiResponse.data.asEpisodes())
            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }

    override suspend fun getEpisodesFromProgram(programId: Int, size: Int, page: Int): ResponseSignal<List<Episode>> =
        when (val apiResponse = call(dispatcher) {
            episodeApi.getEpisodesFromProgram(programId, size, page)
        }) {
            is ResponseSignal.Success -> ResponseSignal.Success(apiResponse.data.asEpisodes())
            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }

    override suspend fun getEpisodesFromProgramWithOffline(
        programId: Int,
        size: Int,
        page: Int
    ): ResponseSignal<List<OfflineEpisode>> =
        when (val apiResponse = call(dispatcher) {
            episodeApi.getEpisodesFromProgram(programId, size, page)
        }) {
            is ResponseSignal.Success -> {
                // The raw API episodes are kept, rather than mapped first, so their ids can drive
                // the download lookup.
                val episodes = apiResponse.data.episodes
                // A single query fetches download rows for every id on the page instead of one
                // query per episode.
                val dbEpisodes =
                    appDatabase.downloadedEpisodesDao().getDownloadedEpisodesByIdCo(episodes.map { it.id })

                ResponseSignal.Success(episodes.mapNotNull {
                    // A linear search runs for each episode, and the first row with a matching
                    // episodeId wins if duplicates exist.
                    val model = dbEpisodes.find { db -> db.episodeId == it.id }
                    OfflineEpisode(
                        episode = it.asEpisode() ?: return@mapNotNull null,
                        offlineUrl = model?.offlineId?.let { id ->
                            val file = soundFileUtil.getSoundFile(id.toLong().toString())
                            // The sound file is named by offlineId converted through toLong() to
                            // its decimal string, so 42 looks up "42". A download row whose file
                            // is gone yields a null offlineUrl rather than an error.
                            if (file.exists()) Uri.fromFile(file) else null
                        }
                    )
                })
            }

            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }

    override suspend fun getMostListened(size: Int): ResponseSignal<List<Episode>> =
        when (val apiResponse = call(dispatcher) { episodeApi.getMostListened(size) }) {
            is ResponseSignal.Success -> ResponseSignal.Success(apiResponse.data.asEpisodes())
            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }

    override suspend fun getNewFavoritesEpisodes(programIds: List<Int>, fromDate: Date): ResponseSignal<List<Episode>> {
        // Program ids are joined with commas, and fromDate is reduced to a year-month-day string,
        // so the time of day is not sent.
        val programs = programIds.joinToString(",")
        return when (val apiResponse = call(dispatcher) {
            episodeApi.getNewFavoritesEpisodes(programs, fromDate.toYearMonthDayString())
        }) {
            is ResponseSignal.Success -> ResponseSignal.Success(apiResponse.data.asEpisodes())
            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }
    }

    /**
     * Unlike getEpisodePrioritizeDb, this method has no database fallback for the episode itself;
     * an API failure ends the call.
     */
    override suspend fun getOfflineEpisode(episodeId: Int): ResponseSignal<OfflineEpisode> =
        when (val apiResponse = call(dispatcher) { episodeApi.getEpisode(episodeId) }) {
            is ResponseSignal.Success -> apiResponse.data.asEpisode()?.let { episode ->
                val dbEpisode = appDatabase.downloadedEpisodesDao().getDownloadedEpisodeCo(episodeId)
                // The DAO returns a collection, so the row is chosen by matching episodeId, and
                // only the first match is used.
                val model = dbEpisode.find { it.episodeId == episodeId }

                ResponseSignal.Success(
                    OfflineEpisode(
                        episode = episode,
                        offlineUrl = model?.offlineId?.let { id ->
                            val file = soundFileUtil.getSoundFile(id.toLong().toString())
                            // The Uri is built only when the file exists, so a stale download row
                            // still produces an OfflineEpisode, just without an offline URL.
                            if (file.exists()) Uri.fromFile(file) else null
                        }
                    )
                )
            } ?: ResponseSignal.Error(error = "Could not get episode $episodeId")

            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }

    override suspend fun getPrioritizedEpisodes(size: Int, page: Int): ResponseSignal<List<Episode>> =
        when (val apiResponse = call(dispatcher) {
            // Here size is passed before page, matching the method's own parameter order.
            episodeApi.getPrioritizedEpisodes(size, page)
        }) {
            is ResponseSignal.Success -> ResponseSignal.Success(apiResponse.data.asEpisodes())
            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }

    /**
     * The response body itself is mapped as a group, whereas getEpisodeGroupWithEpisodes maps its
     * episodegroup field.
     */
    override suspend fun getRecommendationsBasedOnEpisode(episodeId: Int): ResponseSignal<EpisodeGroup> =
        when (val apiResponse = call(dispatcher) {
            episodeApi.getRecommendationsBasedOnEpisode(episodeId)
        }) {
            is ResponseSignal.Success -> ResponseSignal.Success(apiResponse.data.asEpisodeGroup())
            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }

    override suspend fun searchEpisodes(
        searchString: String,
        size: Int,
        page: Int
    ): ResponseSignal<PaginatedItems<Episode>> =
        when (val apiResponse = call(dispatcher) {
            // The API takes page before size, the reverse of this method's parameters.
            episodeApi.searchEpisodes(searchString, page, size)
        }) {
            is ResponseSignal.Success -> ResponseSignal.Success(apiResponse.data.asEpisodesPaginated())
            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }

    override suspend fun searchOfflineEpisodes(
        searchString: String,
        size: Int,
        page: Int
    ): ResponseSignal<List<OfflineEpisode>> =
        when (val apiResponse = call(dispatcher) {
            // This repeats the search request of searchEpisodes but returns a plain list, so the
            // paging information is not kept.
            episodeApi.searchEpisodes(searchString, page, size)
        }) {
            is ResponseSignal.Success -> {
                val episodes = apiResponse.data.episodes
                val dbEpisodes =
                    appDatabase.downloadedEpisodesDao().getDownloadedEpisodesByIdCo(episodes.map { it.id })

                // The rows are joined and unmappable episodes dropped the same way as in
                // getEpisodesFromProgramWithOffline.
                ResponseSignal.Success(episodes.mapNotNull {
                    val model = dbEpisodes.find { db -> db.episodeId == it.id }

                    OfflineEpisode(
                        episode = it.asEpisode() ?: return@mapNotNull null,
                        offlineUrl = model?.offlineId?.let { id ->
                            val file = soundFileUtil.getSoundFile(id.toLong().toString())
                            // A missing file leaves offlineUrl null, so callers must treat a null
                            // URL as "stream only".
                            if (file.exists()) Uri.fromFile(file) else null
                        }
                    )
                })
            }

            is ResponseSignal.Error -> ResponseSignal.Error(apiResponse.code, apiResponse.error)
        }
}
