/*
 * Describes the rows of a playlist as a closed set of item kinds, and each kind answers two
 * comparison questions: whether another item is the same row, and whether that row's compared
 * fields are unchanged.
 */
package se.sr.android.player.playlist

/**
 * Row identity is the subclass plus, where there is one, the id. A PlayableItem and a
 * TableauPostItem that share id 5 therefore never count as the same row.
 */
sealed class PlaylistViewItem {
    abstract fun areItemsTheSame(new: PlaylistViewItem): Boolean
    abstract fun areContentsTheSame(new: PlaylistViewItem): Boolean

    /**
     * This is a singleton, so a type check is the whole comparison.
     */
    object EmptyItem: PlaylistViewItem() {
        override fun areItemsTheSame(new: PlaylistViewItem) = new is EmptyItem
        override fun areContentsTheSame(new: PlaylistViewItem) = new is EmptyItem
    }

    class PlayableItem(
        val id: Int,
        val title: String?,
        val image: String?,
        val subTitle: String,
        val isActive: Boolean,
        val contentDescription: String,
        val clickAction: () -> Unit
    ) : PlaylistViewItem() {
        override fun areItemsTheSame(new: PlaylistViewItem) = new is PlayableItem && new.id == id
        /**
         * Only id, image, contentDescription and isActive are compared. An item whose only change
         * is to title, subTitle or clickAction counts as unchanged.
         */
        override fun areContentsTheSame(new: PlaylistViewItem) = new is PlayableItem
                && new.id == id
                && new.image == image
                && new.contentDescription == contentDescription
                && new.isActive == isActive

    }

    class TableauPostItem(
        val id: Int,
        val title: String?,
        val image: String?,
        val subTitle: String,
        val isActive: Boolean,
        val isItemCurrentlyLive: Boolean,
        val contentDescription: String,
        val superTitle: String,
        val clickAction: () -> Unit
    ) : PlaylistViewItem() {
        override fun areItemsTheSame(new: PlaylistViewItem) = new is TableauPostItem && new.id == id
        /**
         * This check adds isItemCurrentlyLive to the fields PlayableItem compares. Title,
         * subTitle, superTitle and clickAction are not compared.
         */
        override fun areContentsTheSame(new: PlaylistViewItem) = new is TableauPostItem
                && new.id == id
                && new.image == image
                && new.contentDescription == contentDescription
                && new.isActive == isActive
                && new.isItemCurrentlyLive == isItemCurrentlyLive
    }

    class TableauPostFutureItem(
        val id: Int,
        val title: String?,
        val subTitle: String,
        val contentDescription: String,
        val superTitle: String
    ) : PlaylistViewItem() {
        override fun areItemsTheSame(new: PlaylistViewItem) = new is TableauPostFutureItem && new.id == id
        /**
         * Only id and contentDescription are compared, so a change limited to title, subTitle or
         * superTitle counts as unchanged.
         */
        override fun areContentsTheSame(new: PlaylistViewItem) = new is TableauPostFutureItem
                && new.id == id
                && new.contentDescription == contentDescription
    }

    class TopTableauItem(
        val clickAction: () -> Unit
    ) : PlaylistViewItem() {
        /**
         * There is no id here, so any two TopTableauItem instances match each other whatever their
         * clickAction.
         */
        override fun areItemsTheSame(new: PlaylistViewItem) = new is TopTableauItem
        override fun areContentsTheSame(new: PlaylistViewItem) = new is TopTableauItem
    }

    object FooterItem: PlaylistViewItem() {
        override fun areItemsTheSame(new: PlaylistViewItem) = new is FooterItem
        override fun areContentsTheSame(new: PlaylistViewItem) = new is FooterItem
    }
}
