/*
 * Watches the current playlist item and, when it is a live channel, looks that channel up and
 * records its id as the latest played channel. Extra channels and EKOT_CHANNEL_ID are skipped. The
 * outer subscription and every lookup subscription are collected in one shared CompositeDisposable
 * field.
 */
package se.sr.android.usecases.player.persistance

import android.util.Log

import io.reactivex.rxjava3.disposables.CompositeDisposable

import se.sr.android.mapFromSuccess
import se.sr.android.models.channel.Channel
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.repository.LatestPlayedChannelRepository
import se.sr.android.usecases.channel.GetChannelUseCaseOld
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase

class ObserveAndSavePlayedChannelsUseCase(
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val getChannelUseCaseOld: GetChannelUseCaseOld,
    private val latestPlayedChannelRepository: LatestPlayedChannelRepository,
) {

    private var disposable = CompositeDisposable()

    operator fun invoke() {
        val subscription = observeCurrentPlaylistItemUseCase()
            .map {
                when (it) {
                    is PlaylistItem.LivePlaylistItem.Channel -> {
                        // The lookup is subscribed inside map, so each live channel item starts
                        // its own lookup. Earlier lookups are not cancelled when the item changes.
                        val channelSubscription = getChannelUseCaseOld(it.id)
                            .subscribe({
                                mapFromSuccess(it) { channel ->
                                    val isExtraChannel = channel.type == Channel.Type.EXTRA
                                    // Do not save ekot to latest played
                                    if (!isExtraChannel && channel.id != EKOT_CHANNEL_ID) {
                                        latestPlayedChannelRepository.saveLatestPlayedChannelId(
                                            channel.id
                                        )
                                    }
                                }
                            }, { throwable: Throwable ->
                                throwable.printStackTrace()
                            })

                        disposable.add(channelSubscription)
                    }
                    else -> {}
                }
                // This value is discarded because the outer subscribe has an empty success
                // handler. Only errors from the item stream reach the log.
                true
            }
            .subscribe({
            }, {
                Log.e(TAG, "Error observing and saving played channels", it)
            })

        disposable.add(subscription)
    }

    companion object {
        /**
         * Channel id that is never written as the latest played channel.
         */
        private const val EKOT_CHANNEL_ID = 4540
        private val TAG = ObserveAndSavePlayedChannelsUseCase::class.java.simpleName
    }
}
