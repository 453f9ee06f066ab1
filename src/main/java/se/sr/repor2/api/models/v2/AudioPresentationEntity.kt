/*
 * Declares the two audio presentation kinds, format and music.
 */
package se.sr.repor2.api.models.v2

enum class AudioPresentationEntity {
    format,
    music
}
