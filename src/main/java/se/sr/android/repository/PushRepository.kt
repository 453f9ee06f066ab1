/*
 * Suspend fetches of program push settings and onboarding, each wrapped in a Resource.
 */
package se.sr.android.repository

import se.sr.android.models.pod.ProgramPushSettings
import se.sr.android.util.Resource

interface PushRepository {
    suspend fun getSettings(): Resource<ProgramPushSettings>
    suspend fun getOnboarding(): Resource<ProgramPushSettings>
}
