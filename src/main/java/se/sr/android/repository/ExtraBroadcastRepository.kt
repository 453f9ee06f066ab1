/*
 * Declares one suspend fetch of all extra broadcasts, wrapped in a Resource.
 */
package se.sr.android.repository

import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.android.util.Resource

interface ExtraBroadcastRepository {
    suspend fun getAllExtraBroadcasts(): Resource<List<ExtraBroadcast>>
}
