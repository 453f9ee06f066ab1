/*
 * Holds a push settings Resource plus a flag, false by default, that marks suggested settings.
 */
package se.sr.domain.usecases.program.favorite

import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.domain.util.Resource

data class PushSettingsResult(
    val settings: Resource<ProgramPushSettings>,
    val isProgramSuggestion: Boolean = false,
)
