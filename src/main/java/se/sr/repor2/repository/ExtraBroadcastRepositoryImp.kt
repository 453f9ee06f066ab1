/*
 * Serves the domain's list of extra broadcasts by calling ExtraBroadcastService and wrapping its
 * result with asResource.
 */
package se.sr.repor2.repository

import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.domain.repository.ExtraBroadcastRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.ExtraBroadcastService

class ExtraBroadcastRepositoryImp(
    private val extraBroadcastService: ExtraBroadcastService
) : ExtraBroadcastRepository {

    /**
     * Nothing is cached here, so each call goes to the service again.
     */
    override suspend fun getAllExtraBroadcasts(): Resource<List<ExtraBroadcast>> =
        extraBroadcastService.getAllExtraBroadcasts().asResource()

}
