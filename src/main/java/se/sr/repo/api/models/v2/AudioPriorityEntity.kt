/*
 * Two codec constants, MP3 and AAC, with no fields or methods.
 */
package se.sr.repo.api.models.v2

enum class AudioPriorityEntity {
    MP3,
    AAC
}
