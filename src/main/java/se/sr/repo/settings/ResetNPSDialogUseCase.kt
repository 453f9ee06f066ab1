/*
 * Clears the stored NPS dialog state in the settings_nps file by marking the dialog as not shown
 * and setting its version and counted play events to zero.
 */
package se.sr.repo.settings

import se.sr.core.settings.SettingsRepository

class ResetNPSDialogUseCase(private val settingsRepository: SettingsRepository) {
    operator fun invoke() {
        settingsRepository.setBoolean("settings_nps", "nps_shown", false)
        settingsRepository.setInt("settings_nps", "nps_version", 0)
        settingsRepository.setInt("settings_nps", "number_of_play_events", 0)
    }
}
