/*
 * Immutable description of one channel: id, display details, stream and page URIs, and an optional
 * category.
 */
package se.sr.domain.models.channel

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
    /**
     * A channel's category; the type field is nullable, so a channel may have none.
     */
    enum class Type {
        NATIONAL,
        LOCAL,
        MINORITY,
        WEB,
        EXTRA,
        OTHER
    }
}
