/*
 * Stores the id of each live channel that becomes the current playlist item, skipping channels of
 * type EXTRA and the one with EKOT_CHANNEL_ID. invoke starts the outer subscription, and each
 * channel item then starts a lookup subscription; both kinds go into the same CompositeDisposable.
 */
package se.sr.domain.usecases.player.persistance

import android.util.Log
import io.reactivex.rxjava3.disposables.CompositeDisposable
import se.sr.android.mapFromSuccess
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem
import se.sr.domain.repository.LatestPlayedChannelRepository
import se.sr.domain.usecases.channel.GetChannelUseCaseOld
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase

class ObserveAndSavePlayedChannelsUseCase(
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val getChannelUseCaseOld: GetChannelUseCaseOld,
    private val latestPlayedChannelRepository: LatestPlayedChannelRepository,
) {

    private var disposable = CompositeDisposable()

    fun invoke() {
        disposable.add(
            observeCurrentPlaylistItemUseCase()
                .map { playlistItem ->
                    if (playlistItem is LivePlaylistItem.Channel) {
                        // Each channel item starts its own lookup, and a failed lookup only prints
                        // its stack trace, so the outer stream keeps running.
                        disposable.add(
                            getChannelUseCaseOld(playlistItem.id)
                                .subscribe({ channelResult ->
                                    channelResult.mapFromSuccess { channel ->
                                        if (channel.type != Channel.Type.EXTRA && channel.id != EKOT_CHANNEL_ID) {
                                            latestPlayedChannelRepository.saveLatestPlayedChannelId(channel.id)
                                        }
                                    }
                                }, { throwable ->
                                    throwable.printStackTrace()
                                })
                        )
                    }
                    // The value is not used; map only carries the side effect above.
                    true
                }
                .subscribe({ _ ->
                }, { onError ->
                    Log.e(TAG, "Error observing and saving played channels", onError)
                })
        )
    }

    companion object {
        /**
         * Public, and used as the log tag when the outer stream fails.
         */
        val TAG: String = ObserveAndSavePlayedChannelsUseCase::class.java.simpleName
        private const val EKOT_CHANNEL_ID = 4540
    }
}
