/*
 * Response wrapper whose data field holds exactly one news collection.
 */
package se.sr.repo.api.models.startapi

data class StartCollectionResponseEntity(
        val data: SingleStartNewsCollectionEntity
)
