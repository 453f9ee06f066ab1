/*
 * Immutable program record; only id, name, description and channelId are non-null, so callers must
 * null-check every other field.
 */
package se.sr.android.models.program

import android.net.Uri

data class Program (
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: Uri?,
    val imageWideUrl: Uri?,
    val channelId: Int,
    val isArchived: Boolean?,
    val editor: String?,
    val categoryId: Int?,
    val categoryName: String?,
    val programUrl: Uri?,
    val info: String?
)
