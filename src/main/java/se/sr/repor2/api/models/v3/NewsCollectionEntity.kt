/*
 * Describes a collection link with an optional url, a required title and type, and images.
 */
package se.sr.repor2.api.models.v3

import android.net.Uri

data class NewsCollectionEntity (
    val url: Uri?,
    val title: String,
    val type: String,
    val images: List<ImagesEntity>
)
