/*
 * Presents the push topic service as the domain repository: endpoint creation and registration
 * pass straight to the service, while the initiated flag comes from settings.
 */
package se.sr.repor2.push.repository

import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.PushTopicsRepository
import se.sr.repor2.push.service.PushTopicService

class PushTopicsRepositoryImp(
    private val pushTopicService: PushTopicService,
    private val settingsRepository: SettingsRepository
) : PushTopicsRepository {

    override suspend fun createEndpoint(deviceToken: String): Boolean {
        return pushTopicService.createEndpoint(deviceToken)
    }

    /**
     * Returns false when the flag was never stored, and nothing in this class writes it.
     */
    override fun isInitiated(): Boolean =
        settingsRepository.getBoolean("setting_push", "push_initiated", false)

    override suspend fun register(deviceToken: String): Boolean {
        return pushTopicService.register(deviceToken)
    }
}
