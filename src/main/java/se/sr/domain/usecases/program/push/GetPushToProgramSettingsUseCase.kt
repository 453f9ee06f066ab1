/*
 * Loads the program push settings by suspending on the push repository and returning its Resource
 * unchanged, with no mapping or caching.
 */
package se.sr.domain.usecases.program.push

import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.domain.repository.PushRepository
import se.sr.domain.util.Resource

class GetPushToProgramSettingsUseCase(private val pushRepository: PushRepository) {
    suspend operator fun invoke(): Resource<ProgramPushSettings> = pushRepository.getSettings()
}
