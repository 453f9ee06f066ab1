/*
 * Fetches every extra broadcast from the extra broadcast repository, and returns its Resource list
 * as is for the caller to check.
 */
package se.sr.domain.usecases.channel

import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.domain.repository.ExtraBroadcastRepository
import se.sr.domain.util.Resource

class GetBroadcastsUseCase (private val extraBroadcastRepository: ExtraBroadcastRepository) {
    suspend operator fun invoke(): Resource<List<ExtraBroadcast>> {
        return extraBroadcastRepository.getAllExtraBroadcasts()
    }
}
