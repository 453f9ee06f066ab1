/*
 * Page counters are Longs, and nextpage is a required non-null string.
 */
package se.sr.repo.api.models.v2

data class EpisodePaginationEntity(
    val page: Long,
    val size: Long,
    val totalhits: Long,
    val totalpages: Long,
    val nextpage: String
)
