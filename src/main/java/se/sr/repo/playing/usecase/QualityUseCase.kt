/*
 * Reads and writes the chosen sound quality for each stream type in the settings repository, as
 * one integer per type stored under a shared setting key plus that type's stream name.
 */
package se.sr.repo.playing.usecase

import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.player.SoundQuality
import se.sr.core.settings.SettingsRepository

class QualityUseCase : IModule {

    /**
     * Resolved lazily on first use, so SettingsRepository must be registered in Modules before get
     * or set runs.
     */
    private val settingsRepository: SettingsRepository by lazy {
        Modules.require(SettingsRepository::class.java)
    }

    sealed class QualityType(val settingsStreamType: String) {
        object OnDemand : QualityType("demand")
        object Live : QualityType("live")
        object Download : QualityType("download")
    }

    data class SetQualityRequest(val qualityType: QualityType, val value: SoundQuality)

    /**
     * When nothing is stored for this type, MEDIUM's id is returned; SoundQuality.from turns the
     * stored integer back into a quality.
     */
    fun get(qualityType: QualityType): SoundQuality {
        return SoundQuality.from(
                settingsRepository.getInt(
                        "setting_sound_quality",
                        qualityType.settingsStreamType,
                        SoundQuality.MEDIUM.id))
    }

    fun set(setQualityRequest: SetQualityRequest) {
        settingsRepository.setInt(
                "setting_sound_quality",
                setQualityRequest.qualityType.settingsStreamType,
                setQualityRequest.value.id)
    }
}
