/*
 * Pairs a playback speed with whether it is the current selection.
 */
package se.sr.android.player.usecases

import se.sr.repo.playing.handlers.PlaybackSpeed

data class SpeedOption(val isSelected: Boolean, val playbackSpeed: PlaybackSpeed)
