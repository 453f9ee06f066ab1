/*
 * Response wrapper whose data field holds a list of news collections.
 */
package se.sr.repo.api.models.startapi

data class StartCollectionsResponseEntity(
        val data: List<StartNewsCollectionEntity>
)
