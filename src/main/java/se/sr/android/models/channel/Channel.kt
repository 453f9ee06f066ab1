/*
 * Describes a channel: soundUrl must always be present, while color, type, page Uri and image Uri
 * may each be null.
 */
package se.sr.android.models.channel

import android.net.Uri

data class Channel(
    val id: Int,
    val name: String,
    val color: Int?,
    val info: String,
    val type: Type?,
    val statKey: String,
    val soundUrl: Uri,
    val channelPageUrl: Uri?,
    val imageUrl: Uri?
) {
    enum class Type {
        NATIONAL,
        LOCAL,
        MINORITY,
        WEB,
        EXTRA,
        OTHER
    }
}
