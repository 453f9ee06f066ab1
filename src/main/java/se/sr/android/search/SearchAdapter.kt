/*
 * Drives the search results list: it creates a view holder for each view type and turns
 * position-based clicks from those holders into typed callbacks that carry the episode, program or
 * search string at that position. Every list edit works the same way: copy `items`, change the
 * copy, then pass it to `setData`. The loading, empty and pagination helpers add placeholder rows
 * this way. `observePlayerStateForEpisodeUseCase` is only set inside `onCreateViewHolder`, so
 * nothing may read it before the first holder is created.
 */
package se.sr.android.search

import dagger.hilt.EntryPoints

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import se.sr.android.databinding.EpisodeListItemShortBinding
import se.sr.android.databinding.ListItemNoSearchResultsBinding
import se.sr.android.databinding.ProgramListItemBinding
import se.sr.android.databinding.SimpleListItemBinding
import se.sr.android.episodes.lists.EpisodeAdapterCallbacks
import se.sr.android.episodes.lists.EpisodeItemViewHolderShort
import se.sr.android.images.CoilImageFetcher
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.programs.lists.ProgramAdapterCallbacks
import se.sr.android.programs.lists.ProgramItemViewHolder
import se.sr.android.usecases.player.observe.ObservePlayerStateForEpisodeUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

@StabilityInferred(parameters = 0)
class SearchAdapter :
    se.sr.android.structure.adapters.ListAdapter(), SearchItemViewHolder.Callbacks,
    EpisodeItemViewHolderShort.Callbacks, ProgramItemViewHolder.Callbacks {

    /**
     * Receives the typed events built below; while it is null, every click and play/pause event is
     * dropped.
     */
    var callbacks: Callbacks? = null

    /**
     * Hilt entry point that lets the adapter fetch the use case from the component reached through
     * a view's context.
     */
    interface SearchAdapterEntryPoint {
        val playerStateUseCase: ObservePlayerStateForEpisodeUseCase
    }

    /**
     * Reading this before any `onCreateViewHolder` call throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var observePlayerStateForEpisodeUseCase: ObservePlayerStateForEpisodeUseCase

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val context = parent.context

        // This is resolved again on each holder creation and then handed to the episode rows.
        observePlayerStateForEpisodeUseCase =
            EntryPoints.get(context, SearchAdapterEntryPoint::class.java).playerStateUseCase

        // Any view type not matched here falls through to the base adapter's holders.
        return when (viewType) {
            4 ->
                SearchItemViewHolder(SimpleListItemBinding.inflate(inflater, parent, false))
                    .apply { callbacks = this@SearchAdapter }

            // Episode rows take this adapter as their callbacks and are told to show the program
            // name.
            2 ->
                EpisodeItemViewHolderShort(
                    EpisodeListItemShortBinding.inflate(inflater, parent, false),
                    CoilImageFetcher,
                    this,
                    observePlayerStateForEpisodeUseCase
                ).also { it.showProgramName = true }

            3 ->
                ProgramItemViewHolder(ProgramListItemBinding.inflate(inflater, parent, false))
                    .apply { callbacks = this@SearchAdapter }

            24 ->
                EmptySearchResultsViewHolder(
                    ListItemNoSearchResultsBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Before a page is appended, a leading item of type 5 is removed with its own `setData`, and
     * then the base class appends. For example, [type 5, A, B] plus [C] first becomes [A, B], and
     * the base adds C after it.
     */
    override fun addDataFromPagination(data: List<ListItemViewData>) {
        val currentItems = items.toMutableList()
        if (currentItems.isNotEmpty() && currentItems.first().type == 5) {
            currentItems.removeAt(0)
            setData(currentItems)
        }
        super.addDataFromPagination(data)
    }

    /**
     * Negative positions, such as RecyclerView's NO_POSITION, are skipped, and so is an item of
     * another kind at that position.
     */
    override fun onGoToEpisode(position: Int) {
        if (position >= 0) {
            val viewData = items[position]
            if (viewData is ListItemViewData.EpisodeViewData) {
                callbacks?.onGoToEpisode(viewData.episode)
            }
        }
    }

    override fun onGotoProgram(position: Int) {
        if (position >= 0) {
            val viewData = items[position]
            if (viewData is ListItemViewData.ProgramViewData) {
                callbacks?.onGoToProgram(viewData.program)
            }
        }
    }

    override fun onItemLongClick(position: Int) {
        if (position >= 0) {
            val viewData = items[position]
            if (viewData is ListItemViewData.EpisodeViewData) {
                callbacks?.onItemLongClick(viewData.episode)
            }
        }
    }

    override fun onMenuItemClick(position: Int) {
        if (position >= 0) {
            val viewData = items[position]
            if (viewData is ListItemViewData.EpisodeViewData) {
                callbacks?.onMenuItemClick(viewData.episode)
            }
        }
    }

    override fun onPlayEpisode(position: Int) {
        if (position >= 0) {
            val viewData = items[position]
            // Collects all episode items in list order; the cast throws if an episode is not a
            // `LegacyOnDemandEpisode`. The `position` passed on is the adapter index, which also
            // counts non-episode rows. For [Loading, E1, E2], tapping E2 sends position 2 with a
            // two-element list.
            val episodes = items.filterIsInstance<ListItemViewData.EpisodeViewData>()
                .map { it.episode as LegacyOnDemandEpisode }
            if (viewData is ListItemViewData.EpisodeViewData) {
                callbacks?.onPlayEpisode(
                    viewData.episode as LegacyOnDemandEpisode,
                    episodes,
                    position,
                    viewData.listId
                )
            }
        }
    }

    override fun onSearchItemClick(position: Int) {
        if (position >= 0) {
            val viewData = items[position]
            if (viewData is ListItemViewData.SearchEntryViewData) {
                callbacks?.onSearchItemClick(viewData.searchString)
            }
        }
    }

    override fun onTogglePlayPause() {
        callbacks?.onTogglePlayPause()
    }

    fun showEmpty() {
        // add only if no loading is present
        if (items.isEmpty() || items[0] !is ListItemViewData.LoadingViewData) {
            // The empty-results row is put at index 0 unless a loading row already sits there.
            val loadingList = items.toMutableList()
            loadingList.add(0, ListItemViewData.EmptyResultsViewData)
            setData(loadingList)
        }
    }

    // add only if no loading is present with supplied string
    fun showLoading(message: String) {
        // This guard keeps at most one loading row at the top. For [Loading("a"), X], calling
        // `showLoading("b")` changes nothing.
        if (items.isEmpty() || items[0] !is ListItemViewData.LoadingViewData) {
            val loadingList = items.toMutableList()
            loadingList.add(0, ListItemViewData.LoadingViewData(message))
            setData(loadingList)
        }
    }

    // replace a trailing actionable item with a loading item showing the supplied string
    fun showPaginationLoading(message: String) {
        // Only a trailing `ActionableViewData` is swapped out; for an empty list or any other last
        // item, nothing changes.
        if (items.isNotEmpty() && items.last() is ListItemViewData.ActionableViewData) {
            val loadingList = items.toMutableList()
            loadingList[loadingList.lastIndex] =
                ListItemViewData.LoadingViewData(message)
            setData(loadingList)
        }
    }

    fun removeData(data: List<ListItemViewData>) {
        if (data.isNotEmpty()) {
            val mutable = items.toMutableList()
            // Removal matches by `equals`. `setData` runs only when at least one item was actually
            // removed, so unmatched input causes no refresh.
            val itemWasRemoved = mutable.removeAll(data)

            if (itemWasRemoved) {
                setData(mutable)
            }
        }
    }

    /**
     * Extends the episode and program callback sets with the search-string click.
     */
    interface Callbacks : EpisodeAdapterCallbacks, ProgramAdapterCallbacks {

        fun onSearchItemClick(searchString: String)
    }

}
