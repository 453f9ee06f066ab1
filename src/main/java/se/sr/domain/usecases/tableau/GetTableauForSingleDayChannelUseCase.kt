/*
 * Fetches one channel's scheduled episodes for a single date through the repository's one-date
 * overload instead of a from/to range.
 */
package se.sr.domain.usecases.tableau

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.repository.TableauRepository
import se.sr.domain.util.Resource

class GetTableauForSingleDayChannelUseCase(
    private val tableauRepository: TableauRepository
) {

    suspend operator fun invoke(channelId: Int, date: Date): Resource<List<ScheduledEpisode>> {
        return tableauRepository.getScheduledEpisodes(channelId, date)
    }
}
