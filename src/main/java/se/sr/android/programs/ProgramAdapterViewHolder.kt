package se.sr.android.programs

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder for every row type, letting the adapter bind any ProgramAdapterItem without knowing
 * its subtype.
 */
abstract class ProgramAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Here you should bind the current list data to your views.
     */
    abstract fun bind(listItemViewData: ProgramAdapterItem)
}
