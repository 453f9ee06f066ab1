/*
 * Decides whether to show the NPS dialog from a remote-config switch and version plus counters
 * kept in the settings_nps settings. Each addSignificantEvent call adds one play event, and
 * npsDialogSeen records that the dialog was shown for a version.
 */
package se.sr.repor2.repository

import se.sr.core.FirebaseRemoteConfig
import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.NPSRepository

class NPSRepositoryImp(
    private val settingsRepository: SettingsRepository,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : NPSRepository {
    override fun npsDialogSeen(version: Int) {
        settingsRepository.setBoolean("settings_nps", "nps_shown", true)
        settingsRepository.setInt("settings_nps", "nps_version", version)
    }

    override fun addSignificantEvent() {
        val numberOfSignificantEvents = settingsRepository.getInt("settings_nps", "number_of_play_events", 0)
        settingsRepository.setInt("settings_nps", "number_of_play_events", numberOfSignificantEvents + 1)
    }

    override fun shouldShowNPSDialog(): Boolean {
        val npsActive = firebaseRemoteConfig.NPSActive
        val npsVersion = firebaseRemoteConfig.NPSVersion
        val npsShown = settingsRepository.getBoolean("settings_nps", "nps_shown", false)
        val npsVersionRatedSaved = settingsRepository.getInt("settings_nps", "nps_version", 0)
        // The dialog is held back only when it was seen and the saved version is at least the
        // remote one, so raising the remote version makes it eligible again.
        val shownForVersion = npsVersionRatedSaved >= npsVersion
        val numberOfSignificantEvents = settingsRepository.getInt("settings_nps", "number_of_play_events", 0)
        // Active, seen for version 2, remote version 3 and 5 events gives true; the same with 4
        // events gives false.
        return npsActive && !(npsShown && shownForVersion) && numberOfSignificantEvents >= NUMBER_OF_SIGNIFICANT_EVENTS
    }

    companion object {
        private const val NUMBER_OF_SIGNIFICANT_EVENTS = 5
    }
}
