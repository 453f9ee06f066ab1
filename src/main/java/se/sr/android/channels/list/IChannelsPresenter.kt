/*
 * Click actions the channel list forwards: play, open a channel, choose P4.
 */
package se.sr.android.channels.list

import se.sr.android.channels.ChannelAndInfo
import se.sr.repo.models.channels.Channel

interface IChannelsPresenter {
    fun onPlayClicked(channel: Channel)
    fun onToToChannelClicked(channel: ChannelAndInfo)
    fun onP4ChannelSelectionClicked()
}
