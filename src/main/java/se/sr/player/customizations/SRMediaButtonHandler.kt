package se.sr.player.customizations

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import se.sr.core.utils.car.UiModeManagerProvider
import se.sr.player.Playlist
import se.sr.player.SRPlayer
import se.sr.player.customactionproviders.SkipToNextActionProvider
import se.sr.player.customactionproviders.SkipToPreviousActionProvider
import se.sr.player.models.ContentId
import se.sr.player.models.asContentIdOrNull

class SRMediaButtonHandler(
    private val playlist: Playlist,
    private val uiModeProvider: UiModeManagerProvider,
    private val skipToPreviousActionProvider: SkipToPreviousActionProvider,
    private val skipToNextActionProvider: SkipToNextActionProvider,
) : MediaSessionConnector.MediaButtonEventHandler {
    override fun onMediaButtonEvent(player: Player, mediaButtonEvent: Intent): Boolean {
        val contentId = when {
            playlist.audioSources.isNotEmpty() -> playlist.audioSources[0].metaData.contentId
                .asContentIdOrNull()
            else -> null
        }
        val newsId = when {
            playlist.audioSources.isNotEmpty() -> playlist.audioSources[0].metaData.contentId
                .asContentIdOrNull()
            else -> null
        }
        val isContinuous = contentId is ContentId.ContinuousContentId
        val isNews = newsId is ContentId.NewsContentId
        val shouldDisplayButtons = (uiModeProvider.isInCar()) && isContinuous

        // Leave media buttons unhandled for news playlists with several sources
        if (playlist.containsMultipleSources && isNews)
            return false

        val keyEvent =
            mediaButtonEvent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        val currentPosition = player.currentPosition
        return when {
            // Key down for next/previous is consumed; the action runs on key up
            (keyEvent?.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) -> {
                true
            }
            (keyEvent?.action == KeyEvent.ACTION_UP && keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) -> {
                if (shouldDisplayButtons) {
                    skipToNextActionProvider.onCustomAction(player, "next", Bundle())
                } else {
                    player.seekTo(currentPosition + SRPlayer.defaultSeekJumpInMs)
                }
                true
            }
            (keyEvent?.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) -> {
                true
            }
            (keyEvent?.action == KeyEvent.ACTION_UP && keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) -> {
                if (shouldDisplayButtons) {
                    skipToPreviousActionProvider.onCustomAction(player, "prev", Bundle())
                } else {
                    player.seekTo(currentPosition - SRPlayer.defaultSeekJumpInMs)
                }
                true
            }
            (keyEvent?.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) -> {
                player.seekTo(currentPosition - SRPlayer.defaultSeekJumpInMs)
                true
            }
            else -> {
                false
            }
        }
    }
}
