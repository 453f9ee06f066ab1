/*
 * A kotlinx-serializable playlist of episode and article ids, with a title and optional tracking
 * fields, converts into the domain PlaylistScaffold by copying each field in order and mapping
 * item types one to one.
 */
package se.sr.android.webview.jsinterface

import kotlinx.serialization.Serializable
import se.sr.domain.models.player.PlaylistScaffold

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

fun MixedPlaylist.asPlaylistScaffold() =
    PlaylistScaffold(
        title,
        items.map {
            // This when covers every Type value with no else branch, so a new enum constant stops
            // compilation until it is mapped here.
            PlaylistScaffold.Item(it.id, when (it.type) {
                MixedPlaylist.Item.Type.EPISODE -> PlaylistScaffold.Item.Type.EPISODE
                MixedPlaylist.Item.Type.ARTICLE -> PlaylistScaffold.Item.Type.ARTICLE
            })
        },
        trackedIdentifier, trackedContentType
    )
