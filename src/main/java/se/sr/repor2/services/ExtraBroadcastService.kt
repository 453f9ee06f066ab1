/*
 * Declares one suspending call that returns every extra broadcast, wrapped in a ResponseSignal.
 */
package se.sr.repor2.services

import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface ExtraBroadcastService {
    suspend fun getAllExtraBroadcasts(): ResponseSignal<List<ExtraBroadcast>>
}
