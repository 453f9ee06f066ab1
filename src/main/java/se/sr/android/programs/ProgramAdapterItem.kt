/*
 * Defines the four row kinds the program list can show. Each kind supplies its own identity and
 * content checks, which ProgramAdapter's DiffCallback uses to diff the list.
 */
package se.sr.android.programs

sealed class ProgramAdapterItem {

    /**
     * Identity checks decide whether two rows are the same entry. Content checks are only
     * consulted after an identity match.
     */
    abstract fun areItemsTheSame(oldItem: ProgramAdapterItem): Boolean
    abstract fun areContentsTheSame(oldItem: ProgramAdapterItem): Boolean

    class ProgramListItem(
        val id: Int,
        val title: String,
        val description: String,
        val image: String,
        val clickAction: () -> Unit
    ) : ProgramAdapterItem() {
        /**
         * Two program rows are the same entry when their ids match, and any other kind never
         * matches.
         */
        override fun areItemsTheSame(oldItem: ProgramAdapterItem) =
            (oldItem as? ProgramListItem)?.id == id

        override fun areContentsTheSame(oldItem: ProgramAdapterItem) =
            toString() == oldItem.toString()
    }

    data class LoadingItem(
        val text: String
    ) : ProgramAdapterItem() {
        /**
         * Any two loading rows count as both the same entry and the same content, whatever their
         * text.
         */
        override fun areItemsTheSame(oldItem: ProgramAdapterItem) = oldItem is LoadingItem
        override fun areContentsTheSame(oldItem: ProgramAdapterItem) = oldItem is LoadingItem
    }

    data class FullScreenTextItem(
        val text: String
    ) : ProgramAdapterItem() {
        override fun areItemsTheSame(oldItem: ProgramAdapterItem) = oldItem is FullScreenTextItem
        /**
         * Any full-screen text row matches another by identity, and counts as unchanged only when
         * the text is equal.
         */
        override fun areContentsTheSame(oldItem: ProgramAdapterItem) =
            oldItem is FullScreenTextItem && text == oldItem.text
    }

    class ErrorItem(
        val clickAction: () -> Unit
    ) : ProgramAdapterItem() {
        override fun areItemsTheSame(oldItem: ProgramAdapterItem) = oldItem is ErrorItem
        override fun areContentsTheSame(oldItem: ProgramAdapterItem) = toString() == oldItem.toString()
    }
}
