/*
 * Keeps a most-recent-first list of played channel ids, loaded from settings when the repository
 * is built and published through a state flow. Each save moves the id to the front, trims the
 * list, updates the flow and writes it back as a comma-joined string.
 */
package se.sr.repor2.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.LatestPlayedChannelRepository

class LatestPlayedChannelRepositoryImp(
    private val settingsRepository: SettingsRepository
) : LatestPlayedChannelRepository {

    private var playedChannels = getPlayedChannelIds()
    private val _followPlayedChannels = MutableStateFlow(playedChannels)
    override fun getFollowPlayedChannels() = _followPlayedChannels.asStateFlow()

    override fun saveLatestPlayedChannelId(id: Int) {
        // Saving 7 onto [3, 7, 9] gives [7, 3, 9]: distinct keeps the first occurrence, so a
        // repeated id moves to the front rather than appearing twice.
        playedChannels = (listOf(id) + playedChannels)
            .distinct()
            .take(MAX_PLAYED_CHANNELS)

        _followPlayedChannels.value = playedChannels
        val playedChannelIdString = playedChannels.joinToString(SEPARATOR)
        settingsRepository.setString(FILE, PLAYED_CHANNELS, playedChannelIdString)
    }

    /**
     * An unset value splits into one blank entry, which toIntOrNull drops, so the result is an
     * empty list.
     */
    private fun getPlayedChannelIds(): List<Int> {
        return settingsRepository
            .getString(FILE, PLAYED_CHANNELS, "")
            .split(SEPARATOR)
            .mapNotNull { it.toIntOrNull() }
    }

    companion object {
        private const val MAX_PLAYED_CHANNELS = 15
        const val PLAYED_CHANNELS = "last_played_channels"
        const val FILE = "setting_played_channels"
        const val SEPARATOR = ","
    }
}
