/*
 * Bridges the suspending all-channels lookup into RxJava: rxSingle runs the lookup once per
 * subscription, and the Resource result is mapped onto Outcome.
 */
package se.sr.android.usecases.channel

import kotlinx.coroutines.rx3.rxSingle
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelRepository
import se.sr.android.util.Resource

@Deprecated("Temporary use case until we can use the new one")
class GetAllChannelsUseCaseOld(
    private val channelRepository: ChannelRepository
) {
    operator fun invoke(): Single<Outcome<List<Channel>>> {
        return rxSingle {
            // A Resource other than Success or Error, or an Error with no message, yields
            // Outcome.Error with the fixed fallback text.
            when (val channels = channelRepository.getAllChannels()) {
                is Resource.Success -> Outcome.Success(channels.data)
                is Resource.Error -> Outcome.Error(channels.message ?: "Could not get channels")
                else -> Outcome.Error("Could not get channels")
            }
        }
    }
}
