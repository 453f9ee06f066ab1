/*
 * Pairs a speed's label, also the saved setting value, with its rate.
 */
package se.sr.repo.playing.handlers

data class PlaybackSpeed(
    val displayText: String,
    val speed: Float
)
