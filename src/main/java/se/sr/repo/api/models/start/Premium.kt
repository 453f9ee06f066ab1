/*
 * One premium item with its position, images and episode ids. Images and episodes default to empty
 * lists.
 */
package se.sr.repo.api.models.start

import se.sr.repo.api.models.Images

data class Premium(
    val id: Int,
    val title: String?,
    val theme: String?,
    val description: String?,
    val position: Int,
    val images: List<Images> = emptyList(),
    val episodes: List<Id> = emptyList()
)
