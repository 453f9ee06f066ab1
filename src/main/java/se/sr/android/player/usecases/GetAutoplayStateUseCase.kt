/*
 * Reads the stored autoplay setting, passing true to the settings repository as the default value.
 */
package se.sr.android.player.usecases

import se.sr.core.settings.SettingsRepository

class GetAutoplayStateUseCase(
    private val repo: SettingsRepository
) {

    operator fun invoke(): Boolean = repo.getBoolean(
        "autoplay_file",
        "autoplay_key",
        AUTOPLAY_ENABLED_DEFAULT_STATE
    )

    companion object {
        private const val AUTOPLAY_ENABLED_DEFAULT_STATE = true
    }
}
