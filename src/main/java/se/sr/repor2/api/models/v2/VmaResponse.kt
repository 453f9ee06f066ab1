package se.sr.repor2.api.models.v2

/**
 * Response holding VMA messages from Repo
 */
data class VmaResponse(
        val messages: List<VmaEntity>
)
