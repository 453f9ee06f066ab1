package se.sr.domain.usecases.program

import se.sr.core.extensions.formattedForSearch
import se.sr.core.extensions.fuzzyMatches
import se.sr.domain.models.program.Program
import se.sr.domain.repository.ChannelRepository
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import java.util.Locale

class SearchProgramUseCase(
    private val programRepository: ProgramRepository,
    private val channelRepository: ChannelRepository
) {
    /**
     * Programs rank by prioritized channel first, then non-archived, then exact, prefix and
     * contains match, then by name.
     */
    suspend operator fun invoke(searchString: String): Resource<List<Program>> {
        // fetch all programs
        val allPrograms = programRepository.getAllPrograms().isSuccessOrNull()
            ?: return Resource.Error("Failed to fetch programs")

        // Fetched on every call, so a change in priority takes effect on the next search.
        val prioritizedChannels = channelRepository.getPrioritizedChannels()
        val formattedSearchString = searchString.formattedForSearch()

        val res = allPrograms
            // filter programs that either contain the search string (simple search) or is close to the search string (fuzzy search)
            .filter { program ->
                val programName = program.name.formattedForSearch()
                // A plain substring hit is tried before the fuzzy match. This keeps programs that
                // contain the typed text even when the fuzzy check would reject them.
                programName.contains(formattedSearchString) || programName.fuzzyMatches(formattedSearchString)
            }
            .sortedWith { a, b ->
                val aIsPrioritized = prioritizedChannels.contains(a.channelId)
                val bIsPrioritized = prioritizedChannels.contains(b.channelId)

                when {
                    // channel is prioritize > non-prioritized
                    aIsPrioritized != bIsPrioritized -> if (aIsPrioritized) -1 else 1

                    // program is non-archived > archived
                    (a.isArchived == true) != (b.isArchived == true) -> if (a.isArchived != true) -1 else 1      // null counts as non-archived

                    else -> {
                        // These names get only lowercase, not formattedForSearch, so the exact and
                        // prefix checks below can miss names that the filter matched.
                        val nameA = a.name.lowercase(Locale.ROOT)
                        val nameB = b.name.lowercase(Locale.ROOT)

                        when {
                            // exact match > prefix match > contains match
                            formattedSearchString == nameA -> -1
                            // Only a difference between a and b decides the order. When both match
                            // or both fail, the comparison falls through to the next rule.
                            nameA.startsWith(formattedSearchString) != nameB.startsWith(formattedSearchString) -> if (nameA.startsWith(formattedSearchString)) -1 else 1
                            nameA.contains(formattedSearchString) != nameB.contains(formattedSearchString) -> if (nameA.contains(formattedSearchString)) -1 else 1
                            else -> nameA.compareTo(nameB) // TODO: Track used lowercase name and add .reversed() for descending order
                        }
                    }
                }
            }

        return Resource.Success(res)
    }
}
