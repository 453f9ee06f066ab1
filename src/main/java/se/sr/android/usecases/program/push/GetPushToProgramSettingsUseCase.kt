/*
 * Loads the program push settings through the push repository's suspending getSettings call and
 * returns its Resource unchanged.
 */
package se.sr.android.usecases.program.push

import se.sr.android.models.pod.ProgramPushSettings
import se.sr.android.repository.PushRepository
import se.sr.android.util.Resource

internal class GetPushToProgramSettingsUseCase(
    private val pushRepository: PushRepository,
) {
    suspend operator fun invoke(): Resource<ProgramPushSettings> = pushRepository.getSettings()
}
