/*
 * Describes one image variant by a nullable Uri plus width and height.
 */
package se.sr.repor2.api.models.v3

import android.net.Uri

data class ImageVariantEntity(
        val url: Uri?,
        val width: Int,
        val height: Int
)
