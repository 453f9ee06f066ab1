/*
 * Serves program lists from the program service as Resource results, and builds one filtered list
 * that drops programs on channels whose names start with "P4 ", except for exempt channels. The
 * filtered list is sorted by name and stored in the cache under one fixed key, so later calls
 * return it without calling the program or channel services. Exempt channels are the saved P4
 * channel from the channel groups repository plus two fixed ids.
 */
package se.sr.repor2.repository

import se.sr.domain.models.channel.Channel
import se.sr.domain.models.program.Program
import se.sr.domain.repository.ChannelGroupsRepository
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.api.endpoints.util.isSuccessOrNull
import se.sr.repor2.cache.Cache
import se.sr.repor2.services.ChannelService
import se.sr.repor2.services.ProgramService

class ProgramRepositoryImp(
    private val programService: ProgramService,
    private val channelService: ChannelService,
    private val programsFilteredCache: Cache<List<Program>>,
    private val channelGroupsRepository: ChannelGroupsRepository
) : ProgramRepository {

    // Return a list of channel that are exempt from the filtering
    private fun exemptChannels(): List<Int?> {
        // The saved P4 id may be null; that entry then matches no program, so only the two fixed
        // ids stay exempt.
        return listOf(
            channelGroupsRepository.getSavedP4ChannelId(),
            P4_SPORT_CHANNEL_ID,
            P4_ID
        )
    }

    // Check if the channel Id is a P4 local from the list of channels
    private fun isLocalChannel(channels: List<Channel>?, channelId: Int): Boolean {
        val channelPrefix = "P4 "
        // The prefix includes the space, so "P4 Local" matches but a bare "P4" does not; a null
        // channel list, an unknown id or a null name all give false, which keeps the program.
        return channels?.firstOrNull { it.id == channelId }?.name?.startsWith(channelPrefix) == true
    }

    override suspend fun getAllPopularPrograms(): Resource<List<Program>> {
        return programService.getAllPopularPrograms().asResource()
    }

    override suspend fun getAllPrograms(): Resource<List<Program>> {
        return programService.getAllPrograms().asResource()
    }

    /**
     * Only a successful result is cached, so after an error the next call asks the service again;
     * a cache hit skips the exempt and channel lookups entirely.
     */
    override suspend fun getAllProgramsFiltered(): Resource<List<Program>> {
        // Return filtered cache if exist
        programsFilteredCache.getItem(FILTERED_PROGRAMS_CACHE_KEY)?.let {
            return Resource.Success(
                it
            )
        }
        // noinspection WhenExpressionCanApply
        return when (val apiResponse = programService.getAllPrograms()) {
            is ResponseSignal.Error -> {
                // The service error is passed through as is, and the cache is left untouched.
                apiResponse.asResource()
            }

            is ResponseSignal.Success -> {
                val exempt = exemptChannels()
                // If the channel call fails, channels is null, no program counts as local, and the
                // whole list is kept, sorted and cached.
                val channels = channelService.getAllChannels().isSuccessOrNull()?.data
                val unfilteredPrograms = apiResponse.data
                val filteredPrograms =
                    unfilteredPrograms.filterNot { isLocalChannel(channels, it.channelId) && it.channelId !in exempt }
                        .sortedBy { it.name }
                // Cache the data
                programsFilteredCache.setItem(FILTERED_PROGRAMS_CACHE_KEY, filteredPrograms)
                // For example, a program on a channel named "P4 Local" is dropped unless that
                // channel is the saved P4 channel, while programs on id 158 or 179 are always
                // kept.
                Resource.Success(
                    filteredPrograms
                )
            }
        }
    }

    override suspend fun getPopularPrograms(size: Int, page: Int): Resource<List<Program>> {
        return programService.getPopularPrograms(size, page).asResource()
    }

    override suspend fun getProgram(programId: Int): Resource<Program> {
        return programService.getProgram(programId).asResource()
    }

    override suspend fun refreshProgramCache(forced: Boolean): Resource<Unit> {
        return programService.refreshProgramCache(forced).asResource()
    }

    companion object {
        const val P4_ID = 158
        const val P4_SPORT_CHANNEL_ID = 179
        /**
         * A single fixed key means every caller shares one cached filtered list.
         */
        private const val FILTERED_PROGRAMS_CACHE_KEY = "not used"
    }

}
