/*
 * Fetches the latest news episodes from the API on the IO scheduler, wraps each entity as a
 * LegacyOnDemandEpisode and keeps only those on a national channel, on one of the listed P4
 * channel ids, or belonging to one fixed program. Both public methods share that filter and then
 * pass the list through soundless-episode filtering and the saved-episode meta transformer. The
 * sorted variant also orders the result by the news program list, falling back to the filtered but
 * unsorted list when that lookup fails.
 */
package se.sr.repo.stores.news

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable
import se.sr.core.settings.SettingsRepository
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.programs.IProgram
import se.sr.repo.stores.SRModule
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer
import se.sr.repo.utils.ChannelUtils
import se.sr.repo.utils.extensions.filterSoundlessEpisodes

class NewsModule(
    apiModule: ApiModule,
    private val episodesMetaTransformer: SavedEpisodesMetaTransformer,
    getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
    val settingsRepository: SettingsRepository
) :
    SRModule() {

    /**
     * Read once at construction, so this instance keeps the saved P4 id of that moment; the value
     * can be null, hence the nullable array below.
     */
    private val chosenP4Id = getSavedP4ChannelIdUseCase.invoke()
    // Non-national channels whose news episodes are kept
    private val p4ChannelIds: Array<Int?> = arrayOf(chosenP4Id, ChannelUtils.P4_SPORT_CHANNEL_ID, ChannelUtils.P4_ID)
    // Program whose episodes are kept regardless of channel
    private val exemptProgramId = 2327

    private val api: Api = apiModule.api

    /**
     * Episodes whose program name matches no program are dropped, and sortedBy is stable, so
     * episodes of one program keep their input order; e.g. programs [A, B] and episodes [b1, a1,
     * c1, b2] give [a1, b1, b2].
     */
    internal fun sortEpisodesByProgram(
        episodes: List<LegacyOnDemandEpisode>,
        programs: List<IProgram>
    ): List<LegacyOnDemandEpisode> {
        // Create a list to store pairs of episode and order index
        val episodeToOrderIndex = mutableListOf<Pair<LegacyOnDemandEpisode, Int>>()

        // Create a map of programName to index for quick lookup
        val programNameToIndex = programs.withIndex().associate { it.value.name to it.index }

        // Iterate through the episodes and map each to its corresponding program index
        for (episode in episodes) {
            // Matching is by program name, not id; when two programs share a name, the map holds
            // the index of the later one.
            val programIndex = programNameToIndex[episode.program.name]
            if (programIndex != null) episodeToOrderIndex.add(episode to programIndex)
        }

        // Sort by the program index and map back to LegacyOnDemandEpisode
        return episodeToOrderIndex
            .sortedBy { it.second }
            .map { it.first }
    }

    fun getLatestNewsEpisodes(size: Int = 10): Flowable<List<LegacyOnDemandEpisode>> {
        return api.getLatestNewsEpisodes(size).subscribeOn(Schedulers.io())
            .map {
                it.episodes.map { entity -> LegacyOnDemandEpisode(entity) }.filter { episode ->
                    episode.channel.type == Channel.Type.NATIONAL || p4ChannelIds.contains(
                        episode.channel.id
                    ) || episode.program.id == exemptProgramId
                }
            }
            .filterSoundlessEpisodes()
            .toFlowable()
            .compose(episodesMetaTransformer)
    }

    fun getSortedLatestNewsEpisodes(size: Int = 10): Flowable<List<LegacyOnDemandEpisode>> = api.getLatestNewsEpisodes(size)
        .subscribeOn(Schedulers.io())
        .map {
            it.episodes.map { entity -> LegacyOnDemandEpisode(entity) }.filter { episode ->
                episode.channel.type == Channel.Type.NATIONAL || p4ChannelIds.contains(
                    episode.channel.id
                ) || episode.program.id == exemptProgramId
            }
        }
        .filterSoundlessEpisodes()
        .flatMap { unsortedEpisodes: List<LegacyOnDemandEpisode> ->
            api.getNewsPrograms()
                .map {
                    // The first component of the programs response supplies the order that
                    // episodes are sorted by.
                    sortEpisodesByProgram(unsortedEpisodes, it.component1())
                }
                .onErrorReturn {
                    // A failed program lookup yields the filtered but unsorted list instead of an
                    // error, so the stream still emits.
                    unsortedEpisodes
                }
        }
        .toFlowable()
        .compose(episodesMetaTransformer)

    companion object {
        private val TAG = NewsModule::class.java.simpleName
    }
}
