/*
 * Holds resolved strings and one color int for the episode page, so consumers need no Context;
 * Context.toEpisodePageResourceProvider fills it.
 */
package se.sr.android.episodes.page.model

data class EpisodePageResourceProvider(
    val navigationContentDescription: String,
    val publisher: String,
    val colorPrimaryDark: Int,
    val accClock: String,
    val accSendClock: String,
    val accLength: String,
    val photographer: String,
    val myList: String
)
