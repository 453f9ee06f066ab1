/*
 * Holds text that may contain the duration placeholder, with an optional duration.
 */
package se.sr.android.livearticle.models

data class LiveArticleContentDescriptionData(
    val textWithOrWithoutPlaceholder: String,
    val duration: Long? = null,
) {
    companion object {
        const val durationPlaceholder = "{DURATION}"
    }
}
