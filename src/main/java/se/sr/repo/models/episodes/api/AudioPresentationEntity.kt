/*
 * Lists the two values an episode's audiopresentation field can take.
 */
package se.sr.repo.models.episodes.api

enum class AudioPresentationEntity {
    FORMAT,
    MUSIC
}
