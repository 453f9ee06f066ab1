/*
 * Binds the shared editorial collection view model to the MID collection type, passing its use
 * case and event tracker through unchanged.
 */
package se.sr.android.start.viewmodels

import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase
import se.sr.tracker.model.EventTracker

class MidEditorialCollectionViewModel(
    editorialCollectionUseCase: EditorialCollectionUseCase,
    eventTracker: EventTracker,
) : EditorialCollectionViewModel(
    type = EditorialCollectionUseCase.EditorialCollectionType.MID,
    editorialCollectionUseCase = editorialCollectionUseCase,
    eventTracker = eventTracker
)
