/*
 * Sends player analytics events through Messaging, one method per user action. Each player method
 * takes a PlayerAnalytics value, built for example by mapToAnalytics, and forwards its custom
 * dimensions. Only rewind and forward also pass the stat key. The playlist start event goes out as
 * a carousel event and needs no analytics input.
 */
package se.sr.android.player.view

import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking

class PlayerTrackerUseCase {

    /**
     * Holds what an event may carry; the id is kept but none of these methods send it.
     */
    data class PlayerAnalytics(
            val id: Int?,
            val statKey: String?,
            val customDimensions: List<CustomDefinitions>
    )

    /**
     * A null stat key is sent as an empty string, both here and in sendForward.
     */
    fun sendRewind(analytics: PlayerAnalytics) {
        Messaging.send(
                Tracking.Player(
                        action = "bak15sek",
                        statKey = analytics.statKey ?: "",
                        customDimensions = analytics.customDimensions
                )
        )
    }

    fun sendForward(analytics: PlayerAnalytics) {
        Messaging.send(
                Tracking.Player(
                        action = "fram15sek",
                        statKey = analytics.statKey ?: "",
                        customDimensions = analytics.customDimensions
                )
        )
    }

    /**
     * Sends no stat key, only the dimensions; the next and previous events below do the same.
     */
    fun sendLiveEdge(analytics: PlayerAnalytics) {
        Messaging.send(
                Tracking.Player(
                        action = "direkt",
                        customDimensions = analytics.customDimensions
                )
        )
    }

    fun sendNext(analytics: PlayerAnalytics) {
        Messaging.send(
                Tracking.Player(
                        action = "skip_fram",
                        customDimensions = analytics.customDimensions
                )
        )
    }

    fun sendPrevious(analytics: PlayerAnalytics) {
        Messaging.send(
                Tracking.Player(
                        action = "skip_bak",
                        customDimensions = analytics.customDimensions
                )
        )
    }

    /**
     * Carries fixed values only, so it can be sent without any current content.
     */
    fun sendPlaylistStart() {
        Messaging.send(Tracking.Carousel(action = "start", item = "spelkö"))
    }
}
