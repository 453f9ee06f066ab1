/*
 * Carries paging counters, all typed as Long, plus a nextpage string that cannot be null.
 */
package se.sr.repo.models.episodes.api

data class EpisodePaginationEntity (
    val page: Long,
    val size: Long,
    val totalhits: Long,
    val totalpages: Long,
    val nextpage: String
)
