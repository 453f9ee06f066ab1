/*
 * Light group reference held in EpisodeEntity.episodegroups: a required id with optional name and
 * Uri.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri

data class EpisodeGroupInfoEntity(
    val id: Int,
    val name: String?,
    val url: Uri?
)
