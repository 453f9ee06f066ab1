/*
 * Wraps the suspending channel lookup in an RxJava Single that yields an Outcome instead of a
 * Resource; rxSingle starts the coroutine when the Single is subscribed to.
 */
package se.sr.domain.usecases.channel

import kotlinx.coroutines.rx3.rxSingle
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelRepository
import se.sr.domain.util.Resource

@Deprecated(message = "Temporary use case until we can use the new one")
class GetChannelUseCaseOld(
    private val channelRepository: ChannelRepository,
) {
     operator fun invoke(channelId: Int): Single<Outcome<Channel>> = rxSingle {
         // Only Success becomes Outcome.Success. Initial and Loading count as failures with a
         // fixed message, and an Error with a null message gets that same text.
         when (val channelResource = channelRepository.getChannel(channelId)) {
             is Resource.Error -> Outcome.Error(channelResource.message ?: "Could not get channel")
             is Resource.Initial -> Outcome.Error("Could not get channel")
             is Resource.Loading -> Outcome.Error("Could not get channel")
             is Resource.Success -> Outcome.Success(channelResource.data)
         }
    }

}
