/*
 * Backs a RecyclerView list of episode and article rows on top of the shared ListAdapter, which
 * keeps the rows in `items`. onCreateViewHolder fetches its dependencies from the application's
 * Hilt entry point and builds episode rows for view type 2, leaving every other type to the base
 * class. Each episode row gets this adapter as its Callbacks. Row events arrive as a position, are
 * looked up in `items` and are forwarded to `callbacks` according to the item's variant. If
 * `callbacks` is unset, the event is dropped.
 */
package se.sr.android.episodes.lists

import dagger.hilt.android.EntryPointAccessors
import android.view.LayoutInflater
import android.view.ViewGroup
import se.sr.android.databinding.EpisodeListItemBinding
import se.sr.android.images.CoilImageFetcher
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.structure.adapters.ListAdapter
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase

open class EpisodeListAdapter @JvmOverloads constructor(open val shouldShowProgramNameInEpisodes: Boolean = false) :
    ListAdapter(), EpisodeItemViewHolderShort.Callbacks {

    // region Members
    var callbacks: EpisodeAdapterCallbacks? = null
    // endregion

    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Both lateinit fields are assigned only in onCreateViewHolder. Reading them before the first
     * view holder is created throws UninitializedPropertyAccessException.
     */
    lateinit var observePlayerStateForEpisodeUseCase: ObservePlayerStateForEpisodeUseCase

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableListViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Explicit injection
        val entryPoint: EpisodeListAdapterEntryPoint =
            EntryPointAccessors.fromApplication(parent.context, EpisodeListAdapterEntryPoint::class.java)
        // The entry point is resolved again and the fields are reassigned on every view holder
        // creation, not just the first.
        firebaseRemoteConfig = entryPoint.firebaseRemoteConfig
        observePlayerStateForEpisodeUseCase = entryPoint.playerStateForEpisodeUseCase

        return when (viewType) {
            // View type 2 becomes an episode row. Any other type falls through to the base
            // adapter.
            2 -> bindEpisodeItem(inflater, parent, observePlayerStateForEpisodeUseCase)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    private fun bindEpisodeItem(
        inflater: LayoutInflater,
        parent: ViewGroup,
        observePlayerStateForEpisodeUseCase: ObservePlayerStateForEpisodeUseCase
    ): EpisodeItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = EpisodeListItemBinding.inflate(inflater, parent, false)
        // Passing `this` as the Callbacks makes row taps come back to the on… methods below, each
        // carrying the row's position.
        return EpisodeItemViewHolder(
            binding,
            CoilImageFetcher,
            this,
            observePlayerStateForEpisodeUseCase
        ).apply {
            // Program name is shown on these rows when shouldShowProgramNameInEpisodes is set.
            showProgramName = this@EpisodeListAdapter.shouldShowProgramNameInEpisodes
        }
    }

    override fun onGoToEpisode(position: Int) {
        // Negative positions are ignored. Otherwise the item at that index in `items` decides the
        // route: episodes go to onGoToEpisode, articles to onGoToArticle, and any other row does
        // nothing.
        if (position >= 0) {
            when (val item = items[position]) {
                is ListItemViewData.EpisodeViewData -> callbacks?.onGoToEpisode(
                    item.episode,
                    position,
                    item.listId
                )
                is ListItemViewData.ArticleViewData -> callbacks?.onGoToArticle(
                    item.article,
                    position,
                    item.listId
                )
                else -> { /* no-op */
                }
            }
        }
    }

    override fun onItemLongClick(position: Int) {
        // Only episode rows forward a long click; every other row type ignores it.
        if (position >= 0) {
            when (val item = items[position]) {
                is ListItemViewData.EpisodeViewData -> callbacks?.onItemLongClick(item.episode)
                else -> { /* no-op */
                }
            }
        }
    }

    override fun onMenuItemClick(position: Int) {
        // As with long click, only episode rows forward a menu click.
        if (position >= 0) {
            when (val item = items[position]) {
                is ListItemViewData.EpisodeViewData -> callbacks?.onMenuItemClick(item.episode)
                else -> { /* no-op */
                }
            }
        }
    }

    override fun onPlayEpisode(position: Int) {
        if (position >= 0) {
            val item = items[position]
            // The callback receives every episode, or every article, in `items` order, while
            // `position` remains the index in the mixed list. For example, with items [Heading,
            // EpA, EpB], tapping EpB passes EpB, [EpA, EpB] and position 2.
            val episodes = items
                .filterIsInstance<ListItemViewData.EpisodeViewData>()
                .map { it.episode }
            val articles = items
                .filterIsInstance<ListItemViewData.ArticleViewData>()
                .map { it.article }
            when (item) {
                is ListItemViewData.EpisodeViewData -> callbacks?.onPlayEpisode(
                    item.episode,
                    episodes,
                    position,
                    item.listId
                )
                is ListItemViewData.ArticleViewData -> callbacks?.onPlayArticle(
                    item.article,
                    articles,
                    position,
                    item.listId,
                    item.listTitle
                )
                else -> { /* no-op */
                }
            }
        }
    }

    /**
     * Play/pause is not tied to a row, so it is forwarded without a position.
     */
    override fun onTogglePlayPause() {
        callbacks?.onTogglePlayPause()
    }

    // region Explicit injection
    interface EpisodeListAdapterEntryPoint {

        /**
         * These two properties are what the entry point must supply for the manual injection in
         * onCreateViewHolder.
         */
        val firebaseRemoteConfig: FirebaseRemoteConfig
        val playerStateForEpisodeUseCase: ObservePlayerStateForEpisodeUseCase
    }
    // endregion

}
