/*
 * Immutable message with id, text, affected areas, web link and date.
 */
package se.sr.android.models.vma

import android.net.Uri
import java.util.Date

data class VmaMessage(
    val id: String,
    val description: String,
    val areas: List<String>,
    val webSiteUrl: Uri,
    val date: Date,
)
