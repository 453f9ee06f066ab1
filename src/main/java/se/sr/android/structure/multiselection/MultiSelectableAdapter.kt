/*
 * Extends the episode list adapter with an edit mode in which rows can be selected for deletion
 * and dragged, while outside it episode rows can be swiped. setEditModeEnabled sets the inEditMode
 * flag. The flag reaches bound rows through change payloads and newly bound selectable holders in
 * onBindViewHolder. Selection toggles flip isSelected on the row data and report the sound id to
 * deletionCallbacks, which must be assigned before any toggle. Drag and swipe checks read the
 * current items and edit mode, and moveItem replaces the list with a reordered copy.
 */
package se.sr.android.structure.multiselection

import dagger.hilt.EntryPoints
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import kotlin.math.max
import kotlin.math.min
import se.sr.android.databinding.EpisodeListItemShortBinding
import se.sr.android.episodes.lists.EpisodeListAdapter
import se.sr.android.images.CoilImageFetcher
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.structure.PartialEpisodeBindingData
import se.sr.android.structure.adapters.ISwipableAndDraggableAdapter
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase
import se.sr.android.views.lists.ListItemViewData

/**
 * shouldShowProgramNameInEpisodes is copied to each selectable holder it creates.
 */
open class MultiSelectableAdapter(
    override val shouldShowProgramNameInEpisodes: Boolean,
) : EpisodeListAdapter(),
    IMultiSelectableAdapter,
    ISwipableAndDraggableAdapter,
    SelectableEpisodeItemViewHolder.Callbacks {
    private var inEditMode = false
    /**
     * Being lateinit, a selection toggle before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deletionCallbacks: IMultiSelectablePresenter

    /**
     * Lets the adapter fetch the player state use case from the activity's Hilt component when it
     * creates view holders.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface MultipleSelectebleAdapterEntryPoint {
        fun observePlayerStateForEpisodeUseCase(): ObservePlayerStateForEpisodeUseCase
    }

    override fun onBindViewHolder(
        holder: BindableListViewHolder,
        position: Int
    ) {
        // The mode is set before super binds the row so the bind sees the current mode.
        if (holder is SelectableEpisodeItemViewHolder) {
            holder.showAsSelectable = inEditMode
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableListViewHolder {
        val layoutinflater = LayoutInflater.from(parent.context)
        val entryPoint = EntryPoints.get(
            parent.context,
            MultipleSelectebleAdapterEntryPoint::class.java
        )

        // Assigned before the when, so the inherited property is set for both branches; it is
        // fetched again on every creation.
        observePlayerStateForEpisodeUseCase = entryPoint.observePlayerStateForEpisodeUseCase()
        return when (viewType) {
            // Short episode item layout
            6 -> {
                val binding = EpisodeListItemShortBinding.inflate(
                    layoutinflater, parent, false
                )
                SelectableEpisodeItemViewHolder(
                    binding,
                    CoilImageFetcher,
                    this,
                    observePlayerStateForEpisodeUseCase,
                ).apply {
                    showProgramName = shouldShowProgramNameInEpisodes
                }
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * A local copy shadows the property, so this.items is needed to store the result; for example
     * [A, B, C, D] moving 0 to 2 gives [B, C, A, D]. Notifying is left to notifyItemDragged.
     */
    override fun moveItem(fromPosition: Int, toPosition: Int) {
        val items = items.toMutableList()
        // In both directions the dragged item moves: moving 2 to 5 takes the item at 2 and
        // inserts it at 5.
        val step = items[fromPosition]
        items.removeAt(fromPosition)
        items.add(toPosition, step)
        this.items = items.toList()
    }

    override fun notifyItemDragged(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Position -1, RecyclerView's no-position value, is rejected, and swipes are off in edit mode.
     */
    override fun itemIsSwipeable(position: Int): Boolean =
        position >= 0 && items[position] is ListItemViewData.EpisodeViewData && !inEditMode

    /**
     * Only deletable sound rows have a swipe id; every other row gives -1.
     */
    override fun getItemSwipeId(position: Int): Int =
        items[position].run {
            if (this is ListItemViewData.DeletableEpisodeSoundViewData) {
                soundId
            } else {
                null
            }
        } ?: -1

    override fun getItemDisplayName(position: Int): String =
        items[position].title

    override fun itemIsDraggable(fromPosition: Int, toPosition: Int): Boolean {
        // Negative positions are rejected before indexing.
        if (fromPosition < 0 || toPosition < 0) {
            return false
        }
        val from = items[fromPosition]
        val to = items[toPosition]
        // subList excludes its upper index, so 2 to 5 and 5 to 2 both check indices 2, 3 and 4,
        // and the ends are tested below. Any non-sound row in that range blocks the drag, and
        // equal positions give an empty range.
        val itemsBetween = items.subList(min(fromPosition, toPosition), max(fromPosition, toPosition))
        if (itemsBetween.any { it !is ListItemViewData.EpisodeSoundViewData }) {
            return false
        }
        // Both ends must be movable sound rows, and edit mode must be on.
        return from is ListItemViewData.EpisodeSoundViewData &&
            to is ListItemViewData.EpisodeSoundViewData &&
            inEditMode &&
            to.canBeMoved &&
            from.canBeMoved
    }

    /**
     * Only buttons and deletable sound rows are notified. RecyclerView passes the payload to the
     * payload bind overload: the mode alone for buttons, and the mode plus the first visible
     * position for sound rows. Other rows keep their binding.
     */
    override fun setEditModeEnabled(enabled: Boolean, firstVisiblePosition: Int) {
        inEditMode = enabled
        items.forEach { item ->
            when (item) {
                is ListItemViewData.ButtonViewData -> {
                    notifyItemChanged(items.indexOf(item), inEditMode)
                }
                is ListItemViewData.DeletableEpisodeSoundViewData -> {
                    notifyItemChanged(items.indexOf(item), PartialEpisodeBindingData(inEditMode, firstVisiblePosition))
                }
                else -> {}
            }
        }
    }

    /**
     * Negative positions are ignored. The flag is flipped on the row data itself and the new state
     * is reported by sound id, which EditablePresenter looks up in its episodes.
     */
    override fun onItemSelectionToggled(position: Int) {
        if (position >= 0) {
            val item = items[position]
            if (item is ListItemViewData.DeletableEpisodeSoundViewData) {
                item.isSelected = !item.isSelected
                deletionCallbacks.onItemSelected(item.soundId, item.isSelected)
            }
        }
    }
}
