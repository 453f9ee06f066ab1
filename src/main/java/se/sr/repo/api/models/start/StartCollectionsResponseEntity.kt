/*
 * Response wrapper whose data field lists collections; the list may be empty.
 */
package se.sr.repo.api.models.start

data class StartCollectionsResponseEntity(
    val data: List<StartNewsCollectionEntity>
)
