/*
 * Pairs a template text with a duration value; durationPlaceholder holds the literal token for
 * that template.
 */
package se.sr.android.episodes.page.model

data class ContentDescriptionData(
    val textWithPlaceholder: String,
    val duration: Long
) {
    companion object {
        const val durationPlaceholder = "{DURATION}"
    }
}
