/*
 * Page number and size, plus optional total hits, total pages and next-page Uri.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri

data class PaginationEntity(
    val page: Int,
    val size: Int,
    val totalhits: Int?,
    val totalpages: Int?,
    val nextpage: Uri?
)
