/*
 * Names which of an episode's two sound files plays by default.
 */
package se.sr.repo.models.episodes.domain

enum class DefaultSoundModel {
    BROADCAST, POD
}
