/*
 * Loads the extra broadcasts list from its repository in one suspending call and returns the
 * Resource untouched, whether success or error.
 */
package se.sr.android.usecases.channel

import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.android.repository.ExtraBroadcastRepository
import se.sr.android.util.Resource

class GetBroadcastsUseCase(private val extraBroadcastRepository: ExtraBroadcastRepository) {
    suspend operator fun invoke(): Resource<List<ExtraBroadcast>> {
        return extraBroadcastRepository.getAllExtraBroadcasts()
    }
}
