/*
 * Declares the suspending call that loads program push settings as a response signal.
 */
package se.sr.repor2.services

import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface PushService {
    suspend fun getSettings(): ResponseSignal<ProgramPushSettings>
}
