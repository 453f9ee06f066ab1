package se.sr.android.start

import se.sr.metrics.personalization.AppSection

/**
 * Extra data needed to track card click actions that is not part of [CarouselCardViewData]
 */
data class CardViewClickActionData(
        val label: String? = null,
        val appSection: AppSection? = null,
        val play: Boolean = false,
        val index: Int? = null
)
