/*
 * Holds one premium list entry with its images and episode references, as read from JSON by Gson.
 */
package se.sr.repo.api.models.v3

data class Premium(
    val id: Int,
    val title: String?,
    val theme: String?,
    val description: String?,
    val position: Int,
    val images: List<Images> = emptyList(),
    val episodes: List<Id> = emptyList()
)
