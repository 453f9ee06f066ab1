/*
 * Classifies playback for the live-state button by combining the content's source type with player
 * progress, re-evaluated whenever either changes. Only LIVE content is further split by whether
 * playback sits at the live edge.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.player.models.AudioSource
import se.sr.player.models.ContentId

class LiveStateButtonUseCase(
    private val playerProgressUseCase: PlayerProgressUseCase,
    private val playerContentIdUseCase: PlayerContentIdUseCase
) {
    operator fun invoke(): Flowable<LiveInformation> =
        Flowable.combineLatest(
            playerContentIdUseCase(),
            playerProgressUseCase()
        ) { contentId, currentProgress ->
            when (contentId.type) {
                // Any non-LIVE type maps to IS_NOT_PLAYING_A_CHANNEL, whatever the progress.
                AudioSource.Type.LIVE -> {
                    if (currentProgress.atLiveEdge) {
                        LiveInformation.IS_PLAYING_CHANNEL_AT_LIVE_EDGE
                    } else {
                        LiveInformation.IS_PLAYING_CHANNEL_NOT_AT_LIVE_EDGE
                    }
                }
                else -> LiveInformation.IS_NOT_PLAYING_A_CHANNEL
            }
        }
}
