/*
 * Supplies one fixed sample episode for previews. Its texts are already formatted, and it has an
 * empty thumbnail and no download state.
 */
package se.sr.designsystem.composables.episode

/**
 * Sample values for the episode card previews.
 */
internal data class EpisodeMock(
    val thumbnail: String,
    val title: String,
    val publishDate: String,
    val publishTime: String,
    val downloadState: String?,
    val durationInMinutes: String,
    val timeLeft: String?,
)

/**
 * Builds a new one-item list on every call.
 */
internal fun episodeMocks(): List<EpisodeMock> = listOf(
    EpisodeMock(
        thumbnail = "",
        title = "Episode Title",
        publishDate = "12 april",
        publishTime = "14:00",
        downloadState = null,
        durationInMinutes = "12 min",
        timeLeft = "7 min left",
    ),
)
