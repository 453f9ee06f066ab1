/*
 * Pairs accessibility text containing a duration placeholder with the raw duration.
 */
package se.sr.android.news.episode.page.model

data class ContentDescriptionData(
    val textWithPlaceholder: String,
    val duration: Long,
) {
    companion object {
        const val durationPlaceholder = "{DURATION}"
    }
}
