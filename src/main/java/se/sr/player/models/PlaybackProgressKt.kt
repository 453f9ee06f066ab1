/*
 * Converts a Progress into a PlaybackProgress, returning null as soon as any of its five fields is
 * null.
 */
@file:JvmName("PlaybackProgressKt")

package se.sr.player.models

fun Progress.toLegacyPlaybackProgressOrNull(): PlaybackProgress? {
    return PlaybackProgress(
        contentId = contentId ?: return null,
        progress = progress ?: return null,
        duration = duration ?: return null,
        buffer = buffer ?: return null,
        atLiveEdge = atLiveEdge ?: return null
    )
}
