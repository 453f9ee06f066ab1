/*
 * Models the cards a carousel can show as one sealed hierarchy, so handlers can match every
 * variant exhaustively. Each variant supplies the shared fields from its constructor or as fixed
 * values.
 */
package se.sr.android.carousel

import se.sr.android.news.start.CardViewClickActionData

/**
 * Subclasses must live in this file; adding one stops every exhaustive when expression over this
 * type from compiling until it handles the new case.
 */
sealed class CarouselCardViewData {
    abstract val title: String
    abstract val listId: String?
    abstract val id: Int
    abstract val description: String?
    abstract val clickAction: (CardViewClickActionData) -> Unit

    data class NewsArticleCardViewData(
        override val title: String,
        override val id: Int,
        override val description: String,
        val programName: String,
        val image: String?,
        override val clickAction: (CardViewClickActionData) -> Unit
    ) : CarouselCardViewData() {
        /**
         * News article cards never belong to a list, so listId is fixed to null rather than taken
         * as a constructor argument.
         */
        override val listId: String? = null
    }

    data class ProgramCardViewData(
        override val title: String,
        override val id: Int,
        override val description: String,
        val image: String?,
        override val listId: String? = null,
        override val clickAction: (CardViewClickActionData) -> Unit
    ) : CarouselCardViewData()

    data class EpisodeCardViewData(
        override val title: String,
        override val id: Int,
        override val description: String,
        val image: String,
        val superTitle: String,
        override val listId: String? = null,
        override val clickAction: (CardViewClickActionData) -> Unit
    ) : CarouselCardViewData()

    data class LinkCardViewData(
        override val title: String,
        val iconId: Int? = null,
        val customChevronId: Int? = null,
        val showTopDivider: Boolean = false,
        val showBottomDivider: Boolean,
        val contentDescription: String,
        override val clickAction: (CardViewClickActionData) -> Unit
    ) : CarouselCardViewData() {
        /**
         * Link cards report id 0 and an empty description, so id cannot tell two of them apart.
         */
        override val listId: String? = null
        override val id: Int = 0
        override val description: String = ""
    }

    data class ReloadCardViewData(
        override val clickAction: (CardViewClickActionData) -> Unit
    ) : CarouselCardViewData() {
        /**
         * Only the callback is a constructor property, so equals and hashCode compare reload cards
         * by callback alone.
         */
        override val listId: String? = null
        override val title: String = ""
        override val id: Int = 0
        override val description: String = ""
    }
}
