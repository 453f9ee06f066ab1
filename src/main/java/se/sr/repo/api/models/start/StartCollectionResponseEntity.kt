/*
 * Response wrapper whose data field holds exactly one collection and is never null.
 */
package se.sr.repo.api.models.start

data class StartCollectionResponseEntity(
    val data: SingleStartNewsCollectionEntity
)
