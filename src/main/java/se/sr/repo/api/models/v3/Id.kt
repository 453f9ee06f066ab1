package se.sr.repo.api.models.v3

/**
 * An id object as the API nests it, e.g. a premium's linked episode.
 */
data class Id(
    val id: Int
)
