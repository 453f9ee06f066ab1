/*
 * Bundles a seek bar text template containing a duration placeholder with the duration and episode
 * text.
 */
package se.sr.android.player.view

data class PlayerContentDescriptionData(
    val seekBarTextWithPlaceholder: String,
    val duration: Long,
    val episodeText: String
) {
    companion object {
        // placeholder for the duration within seekBarTextWithPlaceholder
        const val durationPlaceholder = "{DURATION}"
    }
}
