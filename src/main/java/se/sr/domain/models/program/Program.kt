/*
 * Holds one program's id, name, description and channel id, with nullable image links, archive
 * flag, editor, category fields, page link and info text.
 */
package se.sr.domain.models.program

import android.net.Uri

data class Program(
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
    val info: String?,
)
