package se.sr.android.news.start

import se.sr.metrics.personalization.AppSection

/**
 * extra data for card view click actions
 */
data class CardViewClickActionData(
    val label: String? = null,
    val appSection: AppSection? = null,
    val play: Boolean = false,
    val index: Int? = null
)
