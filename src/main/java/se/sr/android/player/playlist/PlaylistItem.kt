/*
 * Models the entries of a playlist as a closed set of kinds: playable entries, one footer and one
 * empty marker. Each kind answers two questions about another entry: is it the same entry, and
 * does it show the same contents. Playable entries match on id, while the footer and empty marker
 * match any instance of their own kind.
 */
package se.sr.android.player.playlist

sealed class PlaylistItem {
    abstract fun areItemsTheSame(item: PlaylistItem): Boolean
    abstract fun areContentsTheSame(item: PlaylistItem): Boolean

    class PlayableItem(
            val id: Int,
            val title: String?,
            val image: String?,
            val subTitle: String,
            val contentDescription: String,
            val clickAction: (() -> Unit)
    ) : PlaylistItem() {
        /**
         * Same entry only when the other item is also playable and has the same id, whatever its
         * title or image.
         */
        override fun areItemsTheSame(item: PlaylistItem): Boolean {
            return (item is PlayableItem) && (item.id == id)
        }

        override fun areContentsTheSame(item: PlaylistItem): Boolean {
            // PlayableItem does not override equals, so == is identity here: a new instance with
            // equal fields counts as changed contents.
            return this == item
        }
    }

    /**
     * A singleton, so both checks reduce to a type check against itself.
     */
    object FooterItem : PlaylistItem() {
        override fun areItemsTheSame(item: PlaylistItem): Boolean {
            return item is FooterItem
        }

        override fun areContentsTheSame(item: PlaylistItem): Boolean {
            return item is FooterItem
        }
    }

    object EmptyItem : PlaylistItem() {
        override fun areItemsTheSame(item: PlaylistItem): Boolean {
            return item is EmptyItem
        }

        override fun areContentsTheSame(item: PlaylistItem): Boolean {
            return item is EmptyItem
        }
    }
}
