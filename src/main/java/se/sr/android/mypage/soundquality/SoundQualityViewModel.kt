/*
 * Translates between the player's SoundQuality values and the three-way MultiChoiceSelection used
 * by the list UI, with one property for each quality type. The properties keep no state of their
 * own: a getter reads from the use case and converts the value, and a setter converts the choice
 * and sends a SetQualityRequest, so the use case remains the only place the settings are stored.
 */
package se.sr.android.mypage.soundquality

import androidx.lifecycle.ViewModel
import se.sr.designsystem.composables.listitems.MultiChoiceSelection
import se.sr.player.QualityUseCase
import se.sr.player.SoundQuality

class SoundQualityViewModel(
    private val soundQualityUseCase: QualityUseCase
): ViewModel() {

    /**
     * The order is not ascending: MEDIUM shows as ONE, HIGH as TWO and LOW as THREE, and any other
     * SoundQuality value falls back to ONE.
     */
    private fun asMultiChoiceSelection(
        selection: SoundQuality
    ): MultiChoiceSelection {
        return when (selection) {
            SoundQuality.LOW -> MultiChoiceSelection.THREE
            SoundQuality.MEDIUM -> MultiChoiceSelection.ONE
            SoundQuality.HIGH -> MultiChoiceSelection.TWO
            else -> MultiChoiceSelection.ONE
        }
    }

    /**
     * The reverse of asMultiChoiceSelection, going through numeric codes: THREE sends code 0 and
     * ONE sends code 1. No else branch is needed because every MultiChoiceSelection entry is
     * covered.
     */
    private fun asSoundQuality(
        selection: MultiChoiceSelection
    ): SoundQuality {
        return when(selection) {
            MultiChoiceSelection.ONE -> SoundQuality.from(1)
            MultiChoiceSelection.TWO -> SoundQuality.from(2)
            MultiChoiceSelection.THREE -> SoundQuality.from(0)
        }
    }

    /**
     * Each get calls the use case again, so the value always matches the latest stored setting.
     */
    var downloadQuality: MultiChoiceSelection
        get() = asMultiChoiceSelection(
            soundQualityUseCase.get(QualityUseCase.QualityType.Download)
        )
        set(selected) {
            soundQualityUseCase.set(
                QualityUseCase.SetQualityRequest(QualityUseCase.QualityType.Download, asSoundQuality(selected))
            )
        }

    var liveQuality: MultiChoiceSelection
        get() = asMultiChoiceSelection(
            soundQualityUseCase.get(QualityUseCase.QualityType.Live)
        )
        set(selected) {
            soundQualityUseCase.set(
                QualityUseCase.SetQualityRequest(QualityUseCase.QualityType.Live, asSoundQuality(selected))
            )
        }

    var onDemandQuality: MultiChoiceSelection
        get() = asMultiChoiceSelection(
            soundQualityUseCase.get(QualityUseCase.QualityType.OnDemand)
        )
        set(selected) {
            soundQualityUseCase.set(
                QualityUseCase.SetQualityRequest(QualityUseCase.QualityType.OnDemand, asSoundQuality(selected))
            )
        }
}
