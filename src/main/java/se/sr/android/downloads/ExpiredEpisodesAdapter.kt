/*
 * Lets episodes be selected as a group. It reuses the parent adapter's view holder creation and
 * then turns on the disabled look for expired items in each episode item holder.
 */
package se.sr.android.downloads

import android.view.ViewGroup
import se.sr.android.episodes.lists.EpisodeItemViewHolder
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.structure.multiselection.MultiSelectableAdapter
import se.sr.repo.models.episodes.Episode

/**
 * Adapter for expired episodes, with expired items shown disabled.
 */
class ExpiredEpisodesAdapter : MultiSelectableAdapter<EpisodeItemViewHolder>(true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableListViewHolder<Episode> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Holders of any other type are returned unchanged.
            if (this is EpisodeItemViewHolder) {
                setDisableExpiredItems(true)
            }
        }
    }
}
