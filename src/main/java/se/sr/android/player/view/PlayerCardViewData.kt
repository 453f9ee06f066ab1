/*
 * Holds what one player card shows and does, and lets a list differ compare cards: identity by
 * uniqueIdentifier, content by title, subtitle and image.
 */
package se.sr.android.player.view

data class PlayerCardViewData(
    val uniqueIdentifier: Int,
    val programId: Int?,
    val programName: String?,
    val title: String?,
    val subTitle: String?,
    val followButtonContentDescription: String,
    val unfollowButtonContentDescription: String,
    val image: String?,
    val clickAction: () -> Unit,
    val swipeAction: () -> Unit
) {
    /**
     * Program fields, content descriptions and both actions are ignored, so a change only to them
     * counts as unchanged content.
     */
    fun areContentsTheSame(new: PlayerCardViewData): Boolean {
        return new.title == title && new.subTitle == subTitle && new.image == image
    }

    fun areItemsTheSame(new: PlayerCardViewData): Boolean {
        return new.uniqueIdentifier == uniqueIdentifier
    }
}
