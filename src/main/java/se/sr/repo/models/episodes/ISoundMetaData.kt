package se.sr.repo.models.episodes

/** Playback progress for a sound. */
interface ISoundMetaData {
    /**
     * Links progress to the sound with this id.
     */
    val soundId: Int
    val duration: Long
    var isFinished: Boolean
    /**
     * Progress position; together with isFinished it describes how far the sound was listened to.
     */
    var played: Long
}
