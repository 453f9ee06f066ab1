/*
 * View contract for listening history: the editable list view plus plural string lookup.
 */
package se.sr.android.listeninghistory

import se.sr.android.structure.multiselection.IEditableView

interface IListeningHistoryView : IEditableView {
    fun getQuantityString(resourceId: Int, quantity: Int, vararg formatArgs: Any): String
}
