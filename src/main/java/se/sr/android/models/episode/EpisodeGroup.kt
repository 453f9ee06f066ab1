/*
 * A titled, described group of episodes, identified by an integer id.
 */
package se.sr.android.models.episode

data class EpisodeGroup(
    val id: Int,
    val title: String,
    val description: String,
    val episodes: List<Episode>,
)
