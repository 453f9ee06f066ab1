/*
 * Two enum constants, FORMAT and MUSIC, with no other behavior.
 */
package se.sr.repo.api.models.v2

enum class AudioPresentationEntity {
    FORMAT,
    MUSIC
}
