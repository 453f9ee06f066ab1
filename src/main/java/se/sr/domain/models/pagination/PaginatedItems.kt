/*
 * Wraps one page of items of any type with its page number and total hit count.
 */
package se.sr.domain.models.pagination

data class PaginatedItems<T>(
    val items: List<T>,
    val page: Int,
    val totalHits: Int
)
