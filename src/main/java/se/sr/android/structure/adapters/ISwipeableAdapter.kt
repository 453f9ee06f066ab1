package se.sr.android.structure.adapters

/**
 * An adapter whose rows can be swiped away; positions are adapter positions.
 */
interface ISwipeableAdapter {
    fun itemIsSwipeable(position: Int): Boolean

    /**
     * The id handed to the presenter for the swiped row.
     */
    fun getItemSwipeId(position: Int): Int

    /**
     * The name shown in the snackbar that tells of the removal.
     */
    fun getItemDisplayName(position: Int): String
}
