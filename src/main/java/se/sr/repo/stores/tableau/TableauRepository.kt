/*
 * Repository contract for scheduled-episode responses, cached per channel and day.
 */
package se.sr.repo.stores.tableau

import se.sr.repo.models.schedule.ScheduledEpisodeResponse
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface TableauRepository : RepositoryInterface<ScheduledEpisodeResponse, TableauRepository.RepositoryParams> {
    /**
     * Storage key is channelId, a space, then date; maxAge goes to the base params unchanged.
     */
    data class RepositoryParams(val maxAge: Long, val channelId: Int, val date: String) : se.sr.repo.repository.base.RepositoryParams(
        StorageKey("$channelId $date"),
        maxAge
    )
}
