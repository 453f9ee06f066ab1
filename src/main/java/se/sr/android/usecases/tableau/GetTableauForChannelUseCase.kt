/*
 * Requests a channel's scheduled episodes between two dates from the tableau repository,
 * forwarding the channel id and both dates in that order and returning the Resource as is.
 */
package se.sr.android.usecases.tableau

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.android.repository.TableauRepository
import se.sr.android.util.Resource

class GetTableauForChannelUseCase(
    private val tableauRepository: TableauRepository
) {
    suspend operator fun invoke(
        channelId: Int,
        fromDate: Date,
        toDate: Date
    ): Resource<List<ScheduledEpisode>?> {
        return tableauRepository.getScheduledEpisodes(
            channelId,
            fromDate,
            toDate
        )
    }

}
