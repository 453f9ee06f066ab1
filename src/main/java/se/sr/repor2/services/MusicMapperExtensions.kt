/*
 * Turns playlist API responses into domain Song lists, keeping only song entities that have both a
 * start and a stop time.
 */
package se.sr.repor2.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.domain.models.music.Song
import se.sr.repor2.api.models.v2.MusicPlaylistResponse
import se.sr.repor2.api.models.v2.PlaylistResponse
import se.sr.repor2.api.models.v2.SongEntity

/**
 * Keeps the order previous, current, next; absent or incomplete entries are skipped, so the list
 * holds zero to three songs.
 */
internal fun PlaylistResponse.asSongs(): List<Song> {
    return listOfNotNull(
        this.playlist.previoussong?.asSong(),
        this.playlist.song?.asSong(),
        this.playlist.nextsong?.asSong()
    )
}

internal fun MusicPlaylistResponse.asSongs(): List<Song> =
    this.song.mapNotNull { it.asSong() }

/**
 * Returns null when either time is missing; both callers drop these nulls.
 */
internal fun SongEntity.asSong(): Song? {
    return if (this.starttimeutc != null && this.stoptimeutc != null) {
        Song(
            this.description,
            this.artist,
            this.starttimeutc,
            this.stoptimeutc,
            this.composer
        )
    } else {
        // Each dropped song writes one Crashlytics log line.
        FirebaseCrashlytics.getInstance().log("Could not serialize song. No start or end date")
        null
    }
}
