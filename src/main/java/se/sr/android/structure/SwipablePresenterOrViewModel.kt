/*
 * Contract for handling a swipe on an item by id, with confirm and undo.
 */
package se.sr.android.structure

interface SwipablePresenterOrViewModel {
    fun onItemsSwiped(id: Int)
    fun onSwipeConfirm(id: Int)
    fun onSwipeUndo(id: Int)

    companion object {
        val TAG: String = SwipablePresenterOrViewModel::class.java.simpleName
    }
}
