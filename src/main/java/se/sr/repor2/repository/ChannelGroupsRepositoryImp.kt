/*
 * Supplies filtered channel lists and keeps the user's chosen P4 channel id. The id is read from
 * settings once at construction, held in memory and mirrored into a state flow, and saveP4Channel
 * updates all three. Each list query fetches every channel from the channel service, filters the
 * result and sorts it by name. Service errors are passed through as a resource.
 */
package se.sr.repor2.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelGroupsRepository
import se.sr.domain.util.Resource
import se.sr.repo.utils.ChannelUtils
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.ChannelService

class ChannelGroupsRepositoryImp(
    private val channelService: ChannelService,
    private val settingsRepository: SettingsRepository
) : ChannelGroupsRepository {

    /**
     * Read during construction, before the state flow below is created from it; this declaration
     * order is needed so the flow starts with the stored value.
     */
    private var p4ChannelId: Int? = getP4ChannelId()
    private val _currentSavedP4Channel = MutableStateFlow(p4ChannelId)
    override fun getCurrentSavedP4Channel(): StateFlow<Int?> = _currentSavedP4Channel.asStateFlow()

    private fun getP4ChannelId() = settingsRepository.getInt(
        "setting_channel_choices",
        "p4_id",
        -1
    ).let {
        // Settings return -1 when nothing is stored, and any id of zero or less counts as unset,
        // so it becomes null.
        if (it.channelIsNotSet()) null else it
    }

    override fun getSavedP4ChannelId() = p4ChannelId

    /**
     * Keeps the in-memory id, the settings and the state flow in step; null is written as -1, so
     * it loads back as null.
     */
    override fun saveP4Channel(channelId: Int?) {
        p4ChannelId = channelId
        settingsRepository.setInt(
            "setting_channel_choices",
            "p4_id",
            channelId ?: -1
        )
        _currentSavedP4Channel.value = p4ChannelId
    }

    override suspend fun getAlarmChannels(): Resource<List<Channel>> =
        when (val response = channelService.getAllChannels()) {
            is ResponseSignal.Success -> response.data
                .filter { it.isNotExtraBroadcastChannel() && it.isNotTemporaryNewsChannel() }
                .filter { it.isNotLocalChannel() || it.isSelectedLocalChannel() }
                .sortedBy { it.name }
                .let { Resource.Success(it) }

            is ResponseSignal.Error -> response.asResource()
        }

    override suspend fun getNationalChannels(): Resource<List<Channel>> =
        when (val response = channelService.getAllChannels()) {
            is ResponseSignal.Success -> response.data
                .filter { it.type == Channel.Type.NATIONAL }
                .sortedBy { it.name }
                .let { Resource.Success(it) }

            is ResponseSignal.Error -> response.asResource()
        }

    override suspend fun getLocalChannels(): Resource<List<Channel>> =
        when (val response = channelService.getAllChannels()) {
            is ResponseSignal.Success -> response.data
                .filter { it.isLocalChannel() }
                .sortedBy { it.name }
                .let { Resource.Success(it) }

            is ResponseSignal.Error -> response.asResource()
        }

    override suspend fun getSavedP4Channel(): Channel? {
        // With no saved id this returns null without calling the service; a failed fetch also
        // yields null, so callers cannot tell the two cases apart.
        val channelId: Int = getSavedP4ChannelId() ?: return null
        return when (val response = channelService.getChannel(channelId)) {
            is ResponseSignal.Success -> response.data
            is ResponseSignal.Error -> null
        }
    }

    private fun Channel.isSelectedLocalChannel() = id == p4ChannelId

    private fun Int.channelIsNotSet(): Boolean = this <= 0

    private fun Channel.isNotLocalChannel() = type != Channel.Type.LOCAL

    private fun Channel.isLocalChannel() = type == Channel.Type.LOCAL

    private fun Channel.isWebChannel() = type == Channel.Type.OTHER

    private fun Channel.isMinorityChannel() = type == Channel.Type.MINORITY

    private fun Channel.isFinnishChannel() = id == ChannelUtils.FINSKA_ID

    private fun Channel.isNotExtraBroadcastChannel() = type != Channel.Type.EXTRA

    private fun Channel.isNotTemporaryNewsChannel() = id != ChannelUtils.EKOT_ID
}
