/*
 * Holds one editorial collection with its episodes, a non-null list, plus optional pagination
 * details.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri

data class EditorialCollectionResponse(
    val id: Int,
    val title: String?,
    val description: String?,
    val listid: String?,
    val imageurltemplate: Uri?,
    val statkey: String?,
    val publisher: String?,
    val episodes: List<EpisodeEntity>,
    val pagination: PaginationEntity?,
)
