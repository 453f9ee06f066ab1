package se.sr.android.structure.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import se.sr.android.databinding.ItemLinkTextAndActionBinding
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.lists.LinkViewHolder
import se.sr.android.views.lists.ListItemViewData

/**
 * List adapter for settings-like lists, where actions are link rows with an icon, a subtitle and
 * a chevron.
 */
class LinkAdapter : ListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableListViewHolder {
        return when (viewType) {
            ListItemViewData.TYPE_ACTION -> LinkViewHolder(
                ItemLinkTextAndActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
