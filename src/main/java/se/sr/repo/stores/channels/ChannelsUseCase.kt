/*
 * Loads the channel list with a fifteen-minute max age and lets callers pick a single channel by
 * id out of that same list. getChannel reuses getAllChannels, keeps an error outcome as it is, and
 * turns a missing id into an error outcome naming that id.
 */
package se.sr.repo.stores.channels

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.repo.models.channels.ChannelModel

class ChannelsUseCase(private val repo: ChannelsRepository) {

    sealed class RequestParams(val maxAge: Long) {
        /**
         * maxAge is fixed to the fifteen-minute constant, but getChannel never reads it and always
         * uses getAllChannels' own max age.
         */
        data class GetOneChannel(val channelId: Int) : RequestParams(STANDARD_CHANNELS_MAX_AGE)
    }

    companion object {
        /**
         * 1000 * 60 * 15 gives 900,000 milliseconds.
         */
        const val STANDARD_CHANNELS_MAX_AGE: Long = 1000 * 60 * 15 // 15 minutes
    }

    fun getAllChannels(): Single<Outcome<List<ChannelModel>>> =
            repo.getSingle(ChannelsRepository.RepositoryParams(
                    maxAge = STANDARD_CHANNELS_MAX_AGE))

    fun getChannel(params: RequestParams.GetOneChannel): Single<Outcome<ChannelModel>> {
        return getAllChannels().map { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    // find returns the first match, so with duplicate ids, looking up 3 in ids [1,
                    // 3, 3] yields the second list entry.
                    val channel = outcome.result.find { it.id == params.channelId }
                    if (channel != null) {
                        Outcome.Success(channel)
                    } else {
                        Outcome.Error("Found no channel for id :" + params.channelId)
                    }
                }
                is Outcome.Error -> outcome
            }
        }
    }
}
