/*
 * Holds one editorial collection's display data; listId is the only nullable field.
 */
package se.sr.repo.models.home

data class EditorialCollectionModel(
    val id: Int,
    val title: String,
    val description: String,
    val imageUrl: String,
    val itemCount: Int,
    val publisher: String,
    val statKey: String,
    val index: Int,
    val listId: String?
)
