/*
 * Wraps a non-null list of collection summaries with optional pagination.
 */
package se.sr.repor2.api.models.v2

data class EditorialResponse(
    val listid: String?,
    val editorialcollections: List<EditorialCollectionEntity>,
    val pagination: PaginationEntity?,
)
