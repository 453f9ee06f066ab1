/*
 * Holds one story card's display values, including its playlist id.
 */
package se.sr.android.models.story

data class StoryCard(
    val playlistId: Int,
    val title: String,
    val header: String?,
    val description: String?,
    val image: String,
    val formattedDuration: String
)
