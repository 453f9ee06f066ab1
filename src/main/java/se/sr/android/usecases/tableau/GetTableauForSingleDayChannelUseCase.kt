/*
 * Fetches a single day's schedule for a channel through the repository's channel-and-date overload
 * rather than a date range, returning its Resource unchanged.
 */
package se.sr.android.usecases.tableau

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.android.repository.TableauRepository
import se.sr.android.util.Resource

class GetTableauForSingleDayChannelUseCase(
    private val tableauRepository: TableauRepository
) {
    suspend operator fun invoke(
        channelId: Int,
        date: Date
    ): Resource<List<ScheduledEpisode>?> {
        return tableauRepository.getScheduledEpisodes(channelId, date)
    }
}
