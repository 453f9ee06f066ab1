/*
 * Declares the contract a screen uses to show emergency radio channels: two read-only lists, split
 * into global and local channels, and two actions, one to enable the feature and one to play a
 * chosen channel. Channel data travels as EmergencyChannel values. The factory at the end picks
 * which subclass a composable receives.
 */
package se.sr.android.channels.viewmodels

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

abstract class EmergencyChannelsViewModel : ViewModel() {

    abstract val emergencyChannelsGlobal: List<EmergencyChannel>
    abstract val emergencyChannelsLocal: List<EmergencyChannel>

    abstract fun onEnableEmergencyChannels()
    abstract fun onPlayEmergencyChannel(channel: EmergencyChannel)

    data class EmergencyChannel(
        val id: Int,
        val title: String,
        val description: String?,
        @DrawableRes val channelDrawable: Int,
        val url: String
    )

    /**
     * Only P1, P2 and P3 carry a description string; every P4 entry holds a title alone.
     */
    data class EmergencyChannelsResources(
        val p1Title: String,
        val p1Description: String,
        val p2Title: String,
        val p2Description: String,
        val p3Title: String,
        val p3Description: String,
        val p4gbgTitle: String,
        val p4malmTitle: String,
        val p4sthTitle: String,
        val p4gotlTitle: String,
        val p4hallTitle: String,
        val p4jonkpgTitle: String,
        val p4kalmTitle: String,
        val p4kronTitle: String,
        val p4nbtnTitle: String,
        val p4upplTitle: String,
        val p4vrmlTitle: String,
        val p4vbtnTitle: String,
        val p4orebTitle: String
    )
}

@Composable
fun createEmergencyChannelsViewModel(): EmergencyChannelsViewModel {
    // LocalInspectionMode is true in Compose previews, which then get the fake. viewModel<T>()
    // reuses the instance held by the nearest ViewModelStoreOwner across recompositions.
    return if (LocalInspectionMode.current) {
        viewModel<EmergencyChannelsViewModelFake>()
    } else {
        viewModel<EmergencyChannelsViewModelImpl>()
    }
}
