package se.sr.domain.models.player

/**
 * Every item kind has an id, so this never returns null.
 */
fun PlaylistItem.asId() = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> id
    is PlaylistItem.OnDemandPlaylistItem.Article -> id
    is PlaylistItem.OnDemandPlaylistItem.Episode -> id
}

// An episode counts as finished once playback is within the last 30 seconds
fun PlaylistItem.OnDemandPlaylistItem.Episode.isFinished(
    position: Long,
) = position >= audio.duration.inWholeMilliseconds - 30000

/**
 * Live channels have no program name, so this returns null for them.
 */
fun PlaylistItem.toProgramNameOrNull(
) = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> null
    is PlaylistItem.OnDemandPlaylistItem.Article -> programName
    is PlaylistItem.OnDemandPlaylistItem.Episode -> programName
}
