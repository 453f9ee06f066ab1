/*
 * Immutable record of a message's id, text, areas, web link and date.
 */
package se.sr.domain.models.vma

import android.net.Uri
import java.util.Date

data class VmaMessage (
    val id: String,
    val description: String,
    val areas: List<String>,
    val webSiteUrl: Uri,
    val date: Date
)
