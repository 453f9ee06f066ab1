/*
 * Declares one suspending fetch of an ExtraBroadcast list wrapped in Resource.
 */
package se.sr.domain.repository

import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.domain.util.Resource

interface ExtraBroadcastRepository {
    suspend fun getAllExtraBroadcasts(): Resource<List<ExtraBroadcast>>
}
