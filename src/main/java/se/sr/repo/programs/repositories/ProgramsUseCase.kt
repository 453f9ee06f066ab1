/*
 * Turns the cached full program list into filtered lists for screens. Every public query starts
 * from getAllProgramsWithoutOtherLocalChannels, which reads the repository with a fixed maxAge. It
 * maps, sorts and drops P4 local channels before adding its own filter.
 */
package se.sr.repo.programs.repositories

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.models.program.Program
import se.sr.repo.models.programs.mapToModel
import se.sr.repo.utils.ChannelUtils

class ProgramsUseCase(private val repo: ProgramsRepository) {
    companion object {
        /**
         * Passed as maxAge on every repository read.
         */
        private const val PROGRAMS_CACHE_AGE = 900_000L
        /**
         * Categories listed here keep archived programs in getProgramsForCategory.
         */
        private val CATEGORIES_THAT_SHOW_ARCHIVED = listOf(132, 2)
    }

    /**
     * Sorting happens before filtering, so every derived list stays ordered by name.
     * exemptChannels() is re-evaluated for each program that the filter checks.
     */
    private fun getAllProgramsWithoutOtherLocalChannels(): Single<Outcome<List<Program>>> {
        return repo.getSingle(ProgramsRepository.RepositoryParams(PROGRAMS_CACHE_AGE))
            .mapFromSuccess {
                it.programs.map(::mapToModel)
                    .sortedBy { it.name }
                    .filter { !isLocalChannel(it) || it.channelId in exemptChannels() }
            }
    }

    fun exemptChannels() = listOf(ChannelUtils.getSavedP4ChannelId(), 179, 158)
    /**
     * The trailing space means a channel named "P4" alone does not match.
     */
    private fun isLocalChannel(program: Program) = program.channelName.startsWith("P4 ")

    fun getAllActivePrograms(): Single<Outcome<List<Program>>> {
        return getAllProgramsWithoutOtherLocalChannels()
            .mapFromSuccess { it.filter { program -> !program.isArchived } }
    }

    fun getArchivedPrograms(): Single<Outcome<List<Program>>> {
        return getAllProgramsWithoutOtherLocalChannels()
            .mapFromSuccess { it.filter { program -> program.isArchived } }
    }

    fun getProgramsForCategory(categoryId: Int): Single<Outcome<List<Program>>> {
        // For example, categoryId 2 starts from all programs including archived ones, while any id
        // outside the list starts from active programs only.
        val getProgramsThunk: () -> Single<Outcome<List<Program>>> = when {
            categoryId in CATEGORIES_THAT_SHOW_ARCHIVED -> this::getAllProgramsWithoutOtherLocalChannels
            else -> this::getAllActivePrograms
        }

        return getProgramsThunk()
            .mapFromSuccess { it.filter { program -> program.categoryId == categoryId } }
    }

    fun getProgramsForChannels(channelIds: List<Int>): Single<Outcome<List<Program>>> {
        return getAllActivePrograms()
            .mapFromSuccess { it.filter { it.channelId in channelIds } }
    }

    /**
     * The match is a case-insensitive substring check on name or description. An empty query
     * matches every active program, because any string contains "".
     */
    fun search(query: String): Single<Outcome<List<Program>>> {
        return getAllActivePrograms()
            .mapFromSuccess {
                it.filter { program ->
                    program.name.lowercase().contains(query.lowercase()) || program.description.lowercase()
                        .contains(query.lowercase())
                }
            }
    }
}
