/*
 * Sends a catchup_timeout player tracking message each time the player reports a catchup timeout.
 * The current episode's statKey goes into the message. withLatestFrom drops any timeout that
 * arrives before the first episode is emitted.
 */
package se.sr.repo.playing.handlers

import android.util.Log
import se.sr.android.di.IModule
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.player.SRPlayer
import se.sr.repo.stores.playing.IPlayerModule

class SendTrackingEventOnCatchupHandler : IModule {

    val srPlayer: SRPlayer by lazy { Modules.require<SRPlayer>(SRPlayer::class.java) }

    val playingStore: IPlayerModule by lazy { Modules.require<IPlayerModule>(IPlayerModule::class.java) }

    val flow = srPlayer.catchupTimeoutOccurredFlow
            .filter {it}
            .withLatestFrom(playingStore.currentEpisodeStream, { _, episode -> episode.statKey})


    /**
     * The subscription starts when the object is constructed.
     */
    val disposable = flow.subscribe({
        val player  = Tracking.Player("catchup_timeout", it)
        Log.d(TAG, "Sending Catchup message for statKey: $it")
        Messaging.send(player)
    }, {

    })

    companion object {
        private val TAG = SendTrackingEventOnCatchupHandler::class.java.simpleName
    }
}
