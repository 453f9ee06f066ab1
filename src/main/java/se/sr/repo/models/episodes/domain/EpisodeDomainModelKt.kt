/*
 * Extension helpers on EpisodeDomainModel that look up a sound's duration by audio id and check
 * whether a broadcast or pod file exists; @file:JvmName makes Java callers see them as static
 * methods of EpisodeDomainModelKt.
 */
@file:JvmName("EpisodeDomainModelKt")

package se.sr.repo.models.episodes.domain

fun EpisodeDomainModel.getDurationForSoundSeconds(soundId: Int): Long {
    // Branches are tried in order, so the broadcast file wins if both files share an id. A missing
    // file makes its branch null, which an Int soundId never matches, so each !! only runs when
    // that file exists. Example: broadcast audioId 5 with duration 1800 gives 1800 for soundId 5,
    // and 0L for soundId 9.
    return when( soundId ) {
        soundFiles.broadcastFile?.audioId -> soundFiles.broadcastFile!!.duration
        soundFiles.podFile?.audioId -> soundFiles.podFile!!.duration
        else -> 0L
    }
}

/**
 * Only the two optional files count here; defaultSound is not consulted.
 */
fun EpisodeDomainModel.hasSound(): Boolean {
    return this.soundFiles.broadcastFile != null || this.soundFiles.podFile != null
}
