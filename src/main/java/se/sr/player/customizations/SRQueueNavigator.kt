package se.sr.player.customizations

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import se.sr.player.Playlist
import se.sr.player.models.mapToMediaMetaData

/**
 * Publishes the player's items as the session queue. The descriptions come from the playlist the
 * preparers last filled; before one is set every item gets an empty description.
 */
class SRQueueNavigator(mediaSession: MediaSessionCompat) : TimelineQueueNavigator(mediaSession) {

    private var playlist: Playlist? = null

    fun setPlaylist(playlist: Playlist) {
        this.playlist = playlist
    }

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        return playlist?.getMetaData(windowIndex)?.mapToMediaMetaData()?.description
            ?: MediaDescriptionCompat.Builder().build()
    }
}
