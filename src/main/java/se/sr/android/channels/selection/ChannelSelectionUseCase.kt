/*
 * Turns the repository's channel list, sorted by name, into three filtered lists for selection
 * screens. Each public method builds on getAllChannels, so every list keeps the name order, and
 * both the sort and the filter are passed through mapFromSuccess. The private predicates compare a
 * channel's type or id with ChannelUtils constants and the saved P4 channel id, which is read
 * again each time a filter runs.
 */
package se.sr.android.channels.selection

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelsRepository
import se.sr.repo.utils.ChannelUtils

class ChannelSelectionUseCase internal constructor(private val repo: ChannelsRepository) {

    companion object {
        private const val CHANNEL_MAX_AGE = 1 * 60 * 1000 * 15L // 15 minutes
    }

    private fun getAllChannels(): Single<Outcome<List<Channel>>> = repo.getAllChannels().mapFromSuccess { allChannels ->
        allChannels.sortedBy { it.name }
    }

    private fun Channel.isNotLocalChannel() = type != Channel.Type.LOCAL
    private fun Channel.isLocalChannel() = type == Channel.Type.LOCAL

    private fun Channel.isNotExtraBroadcastChannel() = type != Channel.Type.EXTRA

    private fun Channel.isMinorityChannel() = type == Channel.Type.MINORITY

    private fun Channel.isWebChannel() = type == Channel.Type.OTHER

    private fun Channel.isFinnishChannel() = id == ChannelUtils.FINSKA_ID

    private fun Channel.isSelectedLocalChannel() = id == ChannelUtils.getSavedP4ChannelId()

    private fun Channel.isNotTemporaryNewsChannel() = id != ChannelUtils.EKOT_ID

    /**
     * Drops EXTRA channels and the EKOT_ID channel, and keeps a LOCAL channel only if its id
     * equals the saved P4 id; with local ids A and B and saved id B, only B stays.
     */
    fun getAlarmChannels(): Single<Outcome<List<Channel>>> = getAllChannels().mapFromSuccess { allChannels ->
        allChannels.filter { it.isNotExtraBroadcastChannel() && it.isNotTemporaryNewsChannel() && (it.isNotLocalChannel() || it.isSelectedLocalChannel()) }
    }

    /**
     * Keeps MINORITY, OTHER and FINSKA_ID channels, but the EXTRA and EKOT_ID exclusions are ANDed
     * in, so a FINSKA_ID channel of type EXTRA is still dropped.
     */
    fun getExtraChannels(): Single<Outcome<List<Channel>>> = getAllChannels().mapFromSuccess { allChannels ->
        allChannels.filter { it.isNotExtraBroadcastChannel() && (it.isNotTemporaryNewsChannel()) && (it.isMinorityChannel() || it.isWebChannel() || it.isFinnishChannel()) }
    }

    fun getLocalChannels(): Single<Outcome<List<Channel>>> = getAllChannels().mapFromSuccess { allChannels ->
        allChannels.filter { it.isLocalChannel() }
    }
}
