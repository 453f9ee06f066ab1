/*
 * Holds the player's display and accessibility texts as plain, already-resolved strings in one
 * immutable value.
 */
package se.sr.android.player.view

/**
 * As a data class, two instances are equal when every string matches, and copy can replace a
 * single text.
 */
data class PlayerViewModelResources(
  val playbackSpeedTextResource: String,
  val autoPlayEnabledText: String,
  val autoPlayDisabledText: String,
  val sleepTimerActiveText: String,
  val sleepTimerInActiveText: String,
  val sleepTimerDefaultText: String,
  val sleepTimerNotAvailableText: String,
  val sleepTimerDialogButtonText: String,
  val accEpisodeLength: String,
  val accPlayText: String,
  val accPauseText: String,
  val playbackSpeedAutoText: String,
  val dateAndTimePlaceholderText: String,
  val followContentDescription: String,
  val unfollowContentDescription: String,
)
