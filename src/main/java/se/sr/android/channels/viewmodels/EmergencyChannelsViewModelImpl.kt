/*
 * Builds two fixed lists of emergency channels: three in the global list and thirteen in the local
 * list. Each entry takes its title (and, for the global ones, its description) from the injected
 * resources, plus a drawable and a fixed stream address. When the user picks a channel, it is
 * turned into a live playlist and handed to the play use case, and then the play is reported to
 * the tracker. Opening the screen is tracked on its own. Nothing in the lists changes after
 * construction.
 */
package se.sr.android.channels.viewmodels

import se.sr.android.channels.ChannelTracker
import se.sr.core.utils.ChannelUtils
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.channels.R

/**
 * Both lists are filled once while the constructor runs. The resources object is only read during
 * initialisation and is not kept as a field, so later changes to those strings are not picked up.
 */
class EmergencyChannelsViewModelImpl(
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    emergencyChannelsResources: EmergencyChannelsViewModel.EmergencyChannelsResources,
    private val channelTracker: ChannelTracker
) : EmergencyChannelsViewModel() {

    /**
     * The order of entries here is the order the view model exposes. Each id comes from
     * ChannelUtils, so the id and the stream address must be kept in step by hand when either
     * changes.
     */
    override val emergencyChannelsGlobal: List<EmergencyChannel> = listOf(
        EmergencyChannel(
            id = ChannelUtils.P1_ID,
            title = emergencyChannelsResources.p1Title,
            description = emergencyChannelsResources.p1Description,
            channelDrawable = R.drawable.channel_p1,
            url = "https://radio-cdn.example/lc/p1.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P2_ID,
            title = emergencyChannelsResources.p2Title,
            description = emergencyChannelsResources.p2Description,
            channelDrawable = R.drawable.channel_p2,
            url = "https://radio-cdn.example/lc/p2sm.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P3_ID,
            title = emergencyChannelsResources.p3Title,
            description = emergencyChannelsResources.p3Description,
            channelDrawable = R.drawable.channel_p3,
            url = "https://radio-cdn.example/lc/p3.m3u8"
        )
    )

    /**
     * All local entries share the same drawable and have a null description, so any view showing
     * them must handle a missing description. Adding a channel means a new entry here, an id
     * constant in ChannelUtils and a title field in the resources.
     */
    override val emergencyChannelsLocal: List<EmergencyChannel> = listOf(
        // P4
        EmergencyChannel(
            id = ChannelUtils.P4_GOTLAND_CHANNEL_ID,
            title = emergencyChannelsResources.p4gotlTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4gotl.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_GOTEBORG_CHANNEL_ID,
            title = emergencyChannelsResources.p4gbgTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4gbg.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_HALLAND_CHANNEL_ID,
            title = emergencyChannelsResources.p4hallTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4hall.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_JONKOPING_CHANNEL_ID,
            title = emergencyChannelsResources.p4jonkpgTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4jkpg.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_KALMAR_CHANNEL_ID,
            title = emergencyChannelsResources.p4kalmTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4kalm.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_KRONOBERG_CHANNEL_ID,
            title = emergencyChannelsResources.p4kronTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4kron.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_MALMOHUS_CHANNEL_ID,
            title = emergencyChannelsResources.p4malmTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4malm.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_NORRBOTTEN_CHANNEL_ID,
            title = emergencyChannelsResources.p4nbtnTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4nbtn.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_STHLM_CHANNEL_ID,
            title = emergencyChannelsResources.p4sthTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4sth.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_UPPLAND_CHANNEL_ID,
            title = emergencyChannelsResources.p4upplTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4uppl.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_VARMLAND_CHANNEL_ID,
            title = emergencyChannelsResources.p4vrmlTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4vrml.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_VASTERBOTTEN_CHANNEL_ID,
            title = emergencyChannelsResources.p4vbtnTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4vbtn.m3u8"
        ),
        EmergencyChannel(
            id = ChannelUtils.P4_OREBRO_CHANNEL_ID,
            title = emergencyChannelsResources.p4orebTitle,
            description = null,
            channelDrawable = R.drawable.channel_p4,
            url = "https://radio-cdn.example/lc/p4oreb.m3u8"
        ),
    )

    /**
     * Maps a channel onto a single-item live playlist, using the channel title as the playlist
     * title, the item title and the item subtitle. The two nulls in the item and the final false
     * in the playlist are passed by position after named arguments. If those constructor
     * parameters were reordered, these values would bind to other parameters without any error.
     */
    private fun EmergencyChannel.asLivePlaylist(): Playlist.LivePlaylist {
        return Playlist.LivePlaylist(
            title = title,
            contentType = ContentType.LIVE,
            item = PlaylistItem.LivePlaylistItem.Channel(
                id = id,
                title = title,
                subTitle = title,
                url = url,
                null,
                null
            ),
            startPosition = null,
            false
        )
    }


    /**
     * Only records the screen view with the tracker. It neither loads nor changes anything.
     */
    override fun onEnableEmergencyChannels() {
        channelTracker.trackScreenEmergencyChannels()
    }

    /**
     * Playback is requested before tracking, so the play is still recorded even if nothing
     * confirms that playback started. The tracker gets the display title and the channel id, not
     * the stream address.
     */
    override fun onPlayEmergencyChannel(channel: EmergencyChannel) {
        playPlaylistUseCase(channel.asLivePlaylist())
        channelTracker.trackPlayChannelFromEmergency(channel.title, channel.id)
    }
}
