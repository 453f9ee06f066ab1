/*
 * Turns the shared editorial collections list into one section of models. invoke always requests
 * the same nine collections with one max age, so every section type uses the same params. It then
 * keeps the three-item slice for the requested type and maps each entity to a model, copying the
 * list id and numbering items within the section.
 */
package se.sr.repo.stores.editorialcollections

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.repo.models.editorialcollections.EditorialCollection
import se.sr.repo.models.home.EditorialCollectionModel

class EditorialCollectionUseCase(
    private val editorialRepository: EditorialCollectionRepository
) {

    /**
     * skip is the section's slot among the three-item sections. NOT_SET has none and is treated
     * like the first section.
     */
    enum class EditorialCollectionType(val skip: Int?) {
        NOT_SET(null),
        TOP(0),
        MID(1),
        BOTTOM(2)
    }

    companion object {
        const val EDITORIAL_COLLECTIONS_TO_GET = 9
        const val EDITORIAL_COLLECTIONS_PER_SECTION = 3
        const val STANDARD_EDITORIAL_COLLECTION_MAX_AGE = 60000L
    }

    /**
     * index is the position within the section, not within the full list.
     */
    private fun mapEntityToModel(index: Int, editorialCollection: EditorialCollection, listId: String?): EditorialCollectionModel {
        return EditorialCollectionModel(
            id = editorialCollection.id,
            title = editorialCollection.title,
            description = editorialCollection.description,
            imageUrl = editorialCollection.imageUrl,
            publisher = editorialCollection.publisher,
            itemCount = editorialCollection.itemCount,
            statKey = editorialCollection.statKey,
            listId = listId,
            index = index
        )
    }

    operator fun invoke(type: EditorialCollectionType): Single<Outcome<List<EditorialCollectionModel>>> {
        // Example: MID gives 1 * 3 = 3, so items 4 to 6 are kept. NOT_SET and TOP both give 0.
        val skip = type.skip?.let { it * EDITORIAL_COLLECTIONS_PER_SECTION } ?: 0

        val params = EditorialCollectionRepository.RepositoryParams.EditorialCollectionsParams(
            maxAge = STANDARD_EDITORIAL_COLLECTION_MAX_AGE,
            size = EDITORIAL_COLLECTIONS_TO_GET
        )
        // If the API returns fewer than nine collections, later sections come out shorter or empty
        // rather than failing. A failed Outcome passes through unmapped.
        return editorialRepository.getSingle(params).mapFromSuccess {
            it.editorialCollections.drop(skip)
                .take(EDITORIAL_COLLECTIONS_PER_SECTION)
                .mapIndexed { index, entity ->
                    mapEntityToModel(
                        index = index,
                        listId = it.listId,
                        editorialCollection = entity
                    )
                }
        }
    }
}
