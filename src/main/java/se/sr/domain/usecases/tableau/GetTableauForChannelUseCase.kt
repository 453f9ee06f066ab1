/*
 * Fetches one channel's scheduled episodes between two dates by passing the channel id and both
 * dates straight to the tableau repository.
 */
package se.sr.domain.usecases.tableau

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.repository.TableauRepository
import se.sr.domain.util.Resource

class GetTableauForChannelUseCase(
    private val tableauRepository: TableauRepository
) {

    suspend operator fun invoke(channelId: Int, fromDate: Date, toDate: Date): Resource<List<ScheduledEpisode>> {
        return tableauRepository.getScheduledEpisodes(channelId, fromDate, toDate)
    }
}
