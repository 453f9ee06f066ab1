/*
 * Keeps one sound quality per stream type in the settings repository, using a single shared key
 * but a separate settings file per type, so on-demand, live and download choices never overwrite
 * each other.
 */
package se.sr.player

import se.sr.core.settings.SettingsRepository

class QualityUseCase constructor(private val settingsRepository: SettingsRepository) {

    /**
     * MEDIUM's id is the default handed to the repository, and any stored id outside 0..2 also
     * becomes MEDIUM through SoundQuality.from.
     */
    fun get(qualityType: QualityType): SoundQuality {
        val id = settingsRepository.getInt(
            key = KEY,
            file = qualityType.settingsStreamType,
            default = SoundQuality.MEDIUM.id
        )
        return SoundQuality.from(id)
    }

    fun set(setQualityRequest: SetQualityRequest) {
        settingsRepository.setInt(
            key = KEY,
            file = setQualityRequest.qualityType.settingsStreamType,
            value = setQualityRequest.value.id
        )
    }

    data class SetQualityRequest(val qualityType: QualityType, val value: SoundQuality)

    sealed class QualityType(val settingsStreamType: String) {
        data object OnDemand : QualityType(settingsStreamType = "demand")
        data object Live : QualityType(settingsStreamType = "live")
        data object Download : QualityType(settingsStreamType = "download")
    }

    companion object {
        private const val KEY = "setting_sound_quality"
    }
}
