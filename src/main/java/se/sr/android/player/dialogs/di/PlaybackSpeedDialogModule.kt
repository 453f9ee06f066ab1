/*
 * Reads the playback speed dialog's title and description strings from Android resources on each
 * call and bundles them for the dialog's view model.
 */
package se.sr.android.player.dialogs.di

import android.content.Context

import se.sr.android.R
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel

class PlaybackSpeedDialogModule {

  fun providesPlaybackSpeedDialogResources(context: Context) =
    PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources(
      playbackSpeedTitle = context.getString(R.string.DIALOG_playbackspeed_title),
      playbackSpeedTalkbackResource = context.getString(R.string.DIALOG_playbackspeed_description)
    )
}
