package se.sr.android.structure.adapters

import se.sr.android.structure.SwipablePresenterOrViewModel

/**
 * Receives the moves of a drag as they happen, then one call when the row is dropped.
 */
interface ISwipableAndDraggablePresenter : SwipablePresenterOrViewModel {
    fun onMove(fromPosition: Int, toPosition: Int)

    fun onMoveCompleted()
}
