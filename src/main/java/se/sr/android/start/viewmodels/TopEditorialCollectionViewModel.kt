/*
 * Specializes EditorialCollectionViewModel for the TOP editorial collection, passing its use case
 * and tracker to the base class without changes.
 */
package se.sr.android.start.viewmodels

import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase
import se.sr.tracker.model.EventTracker

class TopEditorialCollectionViewModel(
    editorialCollectionUseCase: EditorialCollectionUseCase,
    eventTracker: EventTracker
) : EditorialCollectionViewModel(
    editorialCollectionType = TOP_EDITORIAL_COLLECTION,
    editorialCollectionUseCase = editorialCollectionUseCase,
    eventTracker = eventTracker
) {
    companion object {
        private val TOP_EDITORIAL_COLLECTION = EditorialCollectionUseCase.EditorialCollectionType.TOP
    }
}
