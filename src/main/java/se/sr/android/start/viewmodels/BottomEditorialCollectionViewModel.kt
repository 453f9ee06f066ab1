/*
 * Binds EditorialCollectionViewModel to the BOTTOM editorial collection type and forwards the use
 * case and tracker unchanged.
 */
package se.sr.android.start.viewmodels

import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase
import se.sr.tracker.model.EventTracker

class BottomEditorialCollectionViewModel(editorialCollectionUseCase: EditorialCollectionUseCase,
                                         eventTracker: EventTracker)
    : EditorialCollectionViewModel(
        EditorialCollectionUseCase.EditorialCollectionType.BOTTOM,
        editorialCollectionUseCase,
        eventTracker
){
}
