/*
 * Wraps a list of extra broadcasts in a single object.
 */
package se.sr.repo.models.episodes

data class ExtraBroadcastResponse(
    val broadcasts: List<ExtraBroadcast>,
)
