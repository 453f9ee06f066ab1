/*
 * Describes a playlist of episodes and articles that kotlinx.serialization can decode, and
 * converts it field by field into the domain PlaylistScaffold.
 */
package se.sr.android.web.common.jsinterface

import kotlinx.serialization.Serializable
import se.sr.domain.models.player.PlaylistScaffold

/**
 * Both tracked fields default to null, so serialized input may omit them.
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
        enum class Type {
            EPISODE,
            ARTICLE
        }
    }
}

internal fun MixedPlaylist.asPlaylistScaffold(): PlaylistScaffold {
    return PlaylistScaffold(
        title = title,
        items = items.map {
            PlaylistScaffold.Item(
                id = it.id,
                type = when (it.type) {
                    MixedPlaylist.Item.Type.EPISODE -> PlaylistScaffold.Item.Type.EPISODE
                    MixedPlaylist.Item.Type.ARTICLE -> PlaylistScaffold.Item.Type.ARTICLE
                },
            )
        },
        trackedIdentifier = trackedIdentifier,
        trackedContentType = trackedContentType,
    )
}
