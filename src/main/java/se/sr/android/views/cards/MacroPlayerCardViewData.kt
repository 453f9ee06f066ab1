/*
 * Card data for the macro player, where each subclass passes its integer view type to the base
 * constructor so one type can be told from another. The only subclass is an episode card, which
 * carries display text, timing values and optional click callbacks.
 */
package se.sr.android.views.cards

import se.sr.domain.models.article.Article

sealed class MacroPlayerCardViewData constructor(val viewType: Int) {

    data class EpisodeCardData(
        val superTitle: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val duration: Long?,
        val viewTag: String,
        val isContinuous: Boolean,
        val published: Long,
        val startTimestamp: Long,
        val endTimestamp: Long,
        val moreInfoClicked: (() -> Unit)?,
        val menuOpenClicked: (() -> Unit)?,
        val showLiveTag: Boolean = false
    ) :
        MacroPlayerCardViewData(EPISODE_VIEW_TYPE) {
        companion object {
            /**
             * A missing description becomes an empty string, and missing audio gives a null
             * duration. The image URL and view tag are left empty, the card is not continuous, and
             * both timestamps are 0. The live tag keeps its default of false, and the publish date
             * is turned into epoch milliseconds.
             */
            fun fromArticle(article: Article, moreInfoClicked: (() -> Unit)?, menuOpenClicked: (() -> Unit)?): EpisodeCardData {
                return EpisodeCardData(
                    article.programName,
                    article.title,
                    article.description ?: "",
                    "",
                    article.audio?.duration?.inWholeMilliseconds,
                    "",
                    false,
                    article.publishDate.time,
                    0,
                    0,
                    moreInfoClicked,
                    menuOpenClicked
                )
            }
        }
    }

    companion object {
        const val EPISODE_VIEW_TYPE = 1
    }
}
