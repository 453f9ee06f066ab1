/*
 * Stores the autoplay preference as a boolean in the settings repository under a fixed file and
 * key, overwriting any earlier value.
 */
package se.sr.android.player.usecases

import se.sr.core.settings.SettingsRepository

class SetAutoplayStateUseCase(
    private val repo: SettingsRepository,
) {

    operator fun invoke(shouldAutoPlayBeEnabled: Boolean) {
        repo.setBoolean(
            file = "autoplay_file",
            key = "autoplay_key",
            value = shouldAutoPlayBeEnabled
        )
    }
}
