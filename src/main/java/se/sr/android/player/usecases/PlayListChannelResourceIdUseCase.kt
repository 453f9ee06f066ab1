/*
 * Maps the currently playing content id, and an optional id passed in by the caller, to an outcome
 * holding a channel image resource. Only continuous content with a known regular-channel resource
 * succeeds. Anything else becomes an error with a message.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.Outcome
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.player.models.ContentId

class PlayListChannelResourceIdUseCase(
    private val contentIdUseCase: PlayerContentIdUseCase
) {
    /**
     * distinctUntilChanged drops an id equal to the one just emitted, for example a provided id
     * that matches what is already playing.
     */
    operator fun invoke(providedContentId: ContentId?): Flowable<Outcome<Int>> =
        // Emits the currently playing content id together with the provided one, if any
        Flowable.merge(
            contentIdUseCase(),
            providedContentId?.let { Flowable.just(it) } ?: Flowable.empty()
        )
            .distinctUntilChanged()
            .map { contentId ->
                when (contentId) {
                    is ContentId.ContinuousContentId -> {
                        // The lookup yields NO_CHANNEL_ID when the id has no resource, and takeIf
                        // turns that into null.
                        val channelResourceId =
                            ChannelResourceUtils.getResourceForRegularChannels(contentId.id)
                                .takeIf { it != NO_CHANNEL_ID }
                        if (channelResourceId != null) {
                            Outcome.Success(channelResourceId)
                        } else {
                            Outcome.Error("This channel has no image")
                        }
                    }

                    else -> Outcome.Error("Not playing channel")
                }
            }

    companion object {
        private const val NO_CHANNEL_ID = -1
    }
}
