package se.sr.android.player.dialogs.di

import android.content.Context

import se.sr.android.R
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel

class PlaybackSpeedDialogModule {

  /**
   * Strings are resolved once, in the locale of the given context at that moment.
   */
  fun providesPlaybackSpeedDialogResources(context: Context) =
    PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources(
      title = context.getString(R.string.DIALOG_playbackspeed_title),
      description = context.getString(R.string.DIALOG_playbackspeed_description)
    )
}
