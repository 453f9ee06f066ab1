/*
 * Pairs a text carrying the duration placeholder token with an optional duration value.
 */
package se.sr.android.news.article.model

data class ContentDescriptionData(
    val textWithPlaceholder: String,
    val duration: Long?,
) {
    companion object {
        const val durationPlaceholder = "{DURATION}"
    }
}
