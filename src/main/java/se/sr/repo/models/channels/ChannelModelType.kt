/*
 * The five channel kinds that a ChannelModel's nullable type can hold.
 */
package se.sr.repo.models.channels

enum class ChannelModelType {
    NATIONAL,
    LOCAL,
    MINORITY,
    EXTRA,
    OTHER
}
