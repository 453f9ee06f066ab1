/*
 * Declares one suspending fetch of program push settings wrapped in Resource.
 */
package se.sr.domain.repository

import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.domain.util.Resource

interface PushRepository {
    suspend fun getSettings(): Resource<ProgramPushSettings>
}
