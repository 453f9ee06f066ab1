/*
 * Bundles a content id with its metadata and playable so they can be looked up together.
 */
package se.sr.repo.stores.itemprovider

import se.sr.player.models.MetaData
import se.sr.repo.IPlayable

data class CachedItem(
    val contentId: String,
    val metaData: MetaData,
    val playable: IPlayable
)
