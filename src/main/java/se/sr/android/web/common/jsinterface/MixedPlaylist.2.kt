package se.sr.android.web.common.jsinterface

import se.sr.domain.models.player.PlaylistScaffold

/**
 * Converts the web playlist to the domain scaffold, keeping item order and the tracked identifier
 * and content type unchanged.
 */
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
