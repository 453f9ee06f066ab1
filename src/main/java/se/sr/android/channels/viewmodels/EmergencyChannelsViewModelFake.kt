/*
 * Supplies fixed sample data for previews and ignores both actions.
 */
package se.sr.android.channels.viewmodels

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.android.channels.R

class EmergencyChannelsViewModelFake : EmergencyChannelsViewModel() {
    /**
     * A custom getter builds a new list and new LoremIpsum text on every read, so repeated reads
     * return equal but distinct objects. The two descriptions differ in length, 20 against 60
     * words.
     */
    override val emergencyChannelsGlobal: List<EmergencyChannel>
        get() = listOf(
            EmergencyChannel(
                id = 132,
                title = "P1",
                description = LoremIpsum(20).values.joinToString(),
                channelDrawable = R.drawable.template_sr,
                url = ""
            ),
            EmergencyChannel(
                id = 2562,
                title = "P2",
                description = LoremIpsum(60).values.joinToString(),
                channelDrawable = R.drawable.template_ring,
                url = ""
            )
        )
    /**
     * The null description covers the case where a channel has no description.
     */
    override val emergencyChannelsLocal: List<EmergencyChannel>
        get() = listOf(
            EmergencyChannel(
                id = 212,
                title = "P4 Göteborg",
                description = null,
                channelDrawable = R.drawable.template_lokal,
                url = ""
            )
        )

    /**
     * Both actions are empty so previews can call them with no effect.
     */
    override fun onEnableEmergencyChannels() {}
    override fun onPlayEmergencyChannel(channel: EmergencyChannel) {}
}
