/*
 * Lists the two formats, mp3 and aac, that AudioVariantEntity.type can hold.
 */
package se.sr.repor2.api.models.v3

enum class AudioTypeEntity {
    mp3, aac
}
