/*
 * Wrapper whose single EpisodeEntity is non-null, so it cannot be built without one.
 */
package se.sr.repor2.api.models.v2

data class EpisodeResponse(
    val episode: EpisodeEntity
)
