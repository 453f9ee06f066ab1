/*
 * Models the data behind start-page cards as a closed set of variants, so a `when` over
 * SingleCardViewData must handle the channel list, the greeting card and the single channel card.
 */
package se.sr.android.start.items.sections

import se.sr.android.start.CardViewClickActionData
import se.sr.repo.models.channels.Channel

sealed class SingleCardViewData {

    data class ChannelsCardViewData(
            val channels: List<ChannelCardViewData>
    ) : SingleCardViewData()

    /**
     * localAreaForWeather and weather are nullable on their own, so either can be missing while
     * greeting and description are still set.
     */
    data class GreetingCardViewData(
            val greeting : String,
            val description : String,
            val localAreaForWeather: String?,
            val weather: String?
    ) : SingleCardViewData()

    /**
     * Each card carries its own click and long-click lambdas, and lambdas compare by identity, so
     * two cards built with fresh lambdas are never equal.
     */
    data class ChannelCardViewData(
            val title: String,
            val id: Int,
            val description: String,
            val image: String,
            val color: Int,
            val type: Channel.Type,
            val longClickAction: () -> Unit,
            val clickAction: (CardViewClickActionData) -> Unit
    ) : SingleCardViewData()

}
