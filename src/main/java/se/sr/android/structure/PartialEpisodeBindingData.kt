package se.sr.android.structure

/**
 * Holds the data needed to bind partial episode items. This class enables
 * Kotlin data class behavior (eg equals) for all managed data.
 *
 * @param selectable true if the items are selectable.
 * @param firstVisiblePosition the position of the first visible item.
 * @constructor Creates a PartialEpisodeBindingData data class with the supplied data.
 */
data class PartialEpisodeBindingData(
    val selectable: Boolean = false,
    val firstVisiblePosition: Int,
)
