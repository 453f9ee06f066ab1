/*
 * Declares two audio encodings, in order: mp3 is ordinal 0, aac is 1.
 */
package se.sr.repor2.api.models.v2

enum class AudioPriorityEntity {
    mp3,
    aac
}
