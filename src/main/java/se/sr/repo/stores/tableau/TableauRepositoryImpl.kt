/*
 * Loads a channel's schedule for one day and fills in episode images that are missing. An episode
 * first takes its program's wide image template and otherwise falls back to its channel's image.
 * fetch zips the schedule, programs and channels requests on the DB scheduler. Only a failed
 * schedule makes the result fail. getScheduledEpisodes builds channel-and-date params and goes
 * through getSingle.
 */
package se.sr.repo.stores.tableau

import java.util.Date

import kotlin.Function0

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.domain.models.ScheduledEpisode
import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelsRepository
import se.sr.android.repository.TableauRepository
import se.sr.android.takeIfSuccess
import se.sr.core.time.DateUtil
import se.sr.core.utils.PlayExecutors
import se.sr.repo.api.Api
import se.sr.repo.api.models.v2.ProgramsResponseEntity
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.models.schedule.ScheduledEpisodeEntity
import se.sr.repo.models.schedule.mapToModelOrNull
import se.sr.repo.programs.repositories.ProgramsRepository
import se.sr.repo.repository.base.SimpleBaseRepository
import se.sr.repo.repository.base.SimpleCache
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

import io.reactivex.rxjava3.core.Single

class TableauRepositoryImpl(
        @TimeProvider currentTimeProvider: Function0<Long>,
        private val api: Api,
        private val programsRepository: ProgramsRepository,
        private val channelsRepository: ChannelsRepository
) : SimpleBaseRepository<List<ScheduledEpisode>, TableauRepositoryImpl.RepositoryParams>(SimpleCache(currentTimeProvider), currentTimeProvider), TableauRepository {

    companion object {
        /**
         * Programs may be up to 15 minutes old (1000 × 60 × 15 = 900000 ms). The tableau may be up
         * to 5 minutes old (300000 ms).
         */
        private const val PROGRAMS_CACHE_AGE = 1000L * 60L * 15L
        private const val TABLEAU_CACHE_AGE = 1000L * 60L * 5L
    }

    override fun fetch(params: TableauRepositoryImpl.RepositoryParams): Single<Outcome<List<ScheduledEpisode>>> {

        // zip emits only after all three sources succeed. A source that signals an error, rather
        // than returning Outcome.Error, fails the whole Single.
        return Single.zip(
                tableauFromApi(params),
                programsRepository.getSingle(ProgramsRepository.RepositoryParams(PROGRAMS_CACHE_AGE)),
                channelsRepository.getAllChannels(),
                { schedulesOutcome: Outcome<List<ScheduledEpisode>>, programsOutcome: Outcome<ProgramsResponseEntity>, channelsOutcome: Outcome<List<Channel>> ->
                    when (schedulesOutcome) {
                        is Outcome.Success -> {
                            // Failed program or channel lookups become empty lists, so affected
                            // episodes just keep a null image.
                            val programs = (programsOutcome.takeIfSuccess<ProgramsResponseEntity>()?.result?.programs)
                                    ?: emptyList()
                            val channels = channelsOutcome.takeIfSuccess<List<Channel>>()?.result
                                    ?: emptyList()
                            // Episodes that already have an imageUrl pass through unchanged. For
                            // the others, the first program with a matching programId wins, then
                            // the first channel with a matching channelId. If neither matches, the
                            // copy keeps a null image.
                            Outcome.Success(
                                    schedulesOutcome.result
                                            .map { episode ->
                                                episode.takeIf { episode.imageUrl == null }
                                                        ?.copy(imageUrl = programs.firstOrNull { program -> program.id == episode.programId }?.programimagetemplatewide
                                                                ?: channels.firstOrNull { channel -> channel.id == episode.channelId }?.imageUrl)
                                                        ?: episode
                            })}
                        is Outcome.Error -> schedulesOutcome
                    }
                })
                .subscribeOn(PlayExecutors.DB_SCHEDULER)
    }

    override fun getScheduledEpisodes(channelId: Int, date: Date): Single<Outcome<List<ScheduledEpisode>>> {

        // Tableau requests use the five-minute age, and the formatted date string becomes part of
        // the storage key.
        return getSingle(RepositoryParams(TABLEAU_CACHE_AGE, channelId, DateUtil.getDateString(date.time)))
    }

    private fun tableauFromApi(params: TableauRepositoryImpl.RepositoryParams): Single<Outcome<List<ScheduledEpisode>>> {
        return api.getTableauForDate(params.channelId, params.date)
                .apiCall()
                .mapFromSuccess {
                    // Schedule entries that mapToModelOrNull cannot convert are dropped instead of
                    // failing the whole list.
                    it.schedule.mapNotNull(ScheduledEpisodeEntity::mapToModelOrNull)
                }
    }

    /**
     * The key joins the channel id and the date with a space, so channel 132 on date string D
     * gives "132 D". Each channel and day pair is therefore keyed separately.
     */
    data class RepositoryParams(val maxAge: Long,
                                val channelId: Int,
                                val date: String)
        : se.sr.repo.repository.base.RepositoryParams(StorageKey("$channelId $date"), maxAge)
}
