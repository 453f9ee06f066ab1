/*
 * Lists the two values an episode's audiopriority field can take.
 */
package se.sr.repo.models.episodes.api

enum class AudioPriorityEntity {
    MP3,
    AAC
}
