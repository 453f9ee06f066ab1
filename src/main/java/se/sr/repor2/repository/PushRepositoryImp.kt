/*
 * Fetches program push settings from the push service and converts the response with asResource,
 * adding no caching or mapping of its own.
 */
package se.sr.repor2.repository

import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.domain.repository.PushRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.PushService

class PushRepositoryImp(
  private val pushService: PushService
) : PushRepository {

  override suspend fun getSettings(): Resource<ProgramPushSettings> {
    return pushService.getSettings().asResource()
  }


}
