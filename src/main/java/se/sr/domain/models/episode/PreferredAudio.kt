package se.sr.domain.models.episode

/**
 * The sound file to play when none is asked for: the default type first, then the other type.
 * Kept in its own file, since the JVM getter of this property has the same signature as
 * getPreferredAudio() in EpisodeExtensions.kt.
 */
val Episode.preferredAudio: Episode.SoundFile?
    get() = getPreferredAudio()
