/*
 * Fetches a channel's schedule from a start date to an end date exactly one day later.
 */
package se.sr.domain.usecases.tableau

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.repository.TableauRepository
import se.sr.domain.util.Resource

class GetTableauForTwoDaysChannelUseCase(
    private val tableauRepository: TableauRepository
) {

    suspend operator fun invoke(channelId: Int, startDate: Date): Resource<List<ScheduledEpisode>> {
        val nextDate = Date(startDate.time + ONE_DAY_IN_MILLISECONDS)
        return tableauRepository.getScheduledEpisodes(channelId, startDate, nextDate)
    }

    companion object {
        /**
         * Int arithmetic: 1000*60*60*24 = 86,400,000, within Int range, widened to Long when added
         * to startDate.time.
         */
        private const val ONE_DAY_IN_MILLISECONDS = (1000 * 60 * 60 * 24)
    }
}
