/*
 * Builds the player's text bundle by reading string resources through a Context all at one moment.
 * Each field of PlayerViewModelResources is filled from exactly one resource id, so the texts
 * follow the Context's locale and configuration at the time of the call.
 */
package se.sr.android.player.view

import android.content.Context
import se.sr.android.R

class PlayerViewModelResourcesModule {
  /**
   * The texts are resolved only when this runs, so a later locale change shows up only after it is
   * called again with a fresh Context.
   */
  fun playerViewModelResources(context: Context): PlayerViewModelResources =
    PlayerViewModelResources(
      playbackSpeedTextResource = context.getString(R.string.acc_play_speed_button),
      autoPlayEnabledText = context.getString(R.string.acc_auto_play_enabled),
      autoPlayDisabledText = context.getString(R.string.acc_auto_play_disabled),
      sleepTimerActiveText = context.getString(R.string.acc_sleep_timer_active),
      sleepTimerInActiveText = context.getString(R.string.acc_sleep_timer_disabled),
      sleepTimerDefaultText = context.getString(R.string.sleep_timer),
      sleepTimerNotAvailableText = context.getString(R.string.sleep_timer_not_supported),
      sleepTimerDialogButtonText = context.getString(R.string.ok_button_text),
      accEpisodeLength = context.getString(R.string.acc_details_duration),
      accPlayText = context.getString(R.string.acc_play_episode),
      accPauseText = context.getString(R.string.acc_pause_episode),
      playbackSpeedAutoText = context.getString(R.string.auto),
      dateAndTimePlaceholderText = context.getString(R.string.date_and_time_placeholder),
      followContentDescription = context.getString(R.string.acc_follow_channel),
      unfollowContentDescription = context.getString(R.string.acc_unfollow_channel)
    )
}
