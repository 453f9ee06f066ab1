package se.sr.android.web.common.jsinterface

import kotlinx.serialization.Serializable

/**
 * Missing trackedIdentifier and trackedContentType decode as null, since both default to null.
 */
@Serializable
data class MixedPlaylist(
    val title: String,
    val items: List<Item>,
    val trackedIdentifier: String? = null,
    val trackedContentType: String? = null
) {
    @Serializable
    data class Item(
        val id: Int,
        val type: Type
    ) {
        /**
         * Decoding fails on any type name other than these two.
         */
        enum class Type {
            EPISODE,
            ARTICLE
        }
    }
}
