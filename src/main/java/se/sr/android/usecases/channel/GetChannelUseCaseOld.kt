/*
 * Rx wrapper around the suspending single-channel lookup: rxSingle runs the lookup once per
 * subscription, and the Resource is translated into an Outcome for Rx callers.
 */
package se.sr.android.usecases.channel

import kotlinx.coroutines.rx3.rxSingle
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelRepository
import se.sr.android.util.Resource

@Deprecated("Temporary use case until we can use the new one")
class GetChannelUseCaseOld(private val channelRepository: ChannelRepository) {
    operator fun invoke(channelId: Int): Single<Outcome<Channel>> {
        return rxSingle {
            val channel = channelRepository.getChannel(channelId)
            // Success keeps the channel; an Error keeps its message or falls back to fixed text,
            // and any other Resource state gets that same fallback text.
            when (channel) {
                is Resource.Success -> Outcome.Success(channel.data)
                is Resource.Error -> Outcome.Error(channel.message ?: "Could not get channel")
                else -> Outcome.Error("Could not get channel")
            }
        }
    }
}
