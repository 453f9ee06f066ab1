package se.sr.android.structure.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.databinding.FirstTimeUseLayoutBinding
import se.sr.android.databinding.ListItemDividerBinding
import se.sr.android.databinding.ListItemErrorBinding
import se.sr.android.databinding.ListItemHeaderBinding
import se.sr.android.databinding.ListItemHeadingBinding
import se.sr.android.databinding.ListItemLoadingBinding
import se.sr.android.databinding.ListItemTextAndCheckMarkBinding
import se.sr.android.databinding.ListItemTextBinding
import se.sr.android.databinding.ListItemToggleAndTextBinding
import se.sr.android.databinding.RecyclerViewFooterBinding
import se.sr.android.episodes.lists.ListDiffCallback
import se.sr.android.lists.ActionableViewHolder
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.lists.CheckableViewHolder
import se.sr.android.lists.HeadingViewHolder
import se.sr.android.lists.TextViewHolder
import se.sr.android.lists.ToggleableViewHolder
import se.sr.android.structure.viewholder.ErrorViewHolder
import se.sr.android.structure.viewholder.HeaderViewHolder
import se.sr.android.views.lists.ListItemViewData

/**
 * Adapter for lists of ListItemViewData. The view type of a row is its view data's type; this
 * class builds the rows shared by all lists (headings, texts, loading, error, header, divider,
 * first use, actions, toggles and checkable rows), subclasses add their own types and hand the
 * rest on to super.
 */
open class ListAdapter : RecyclerView.Adapter<BindableListViewHolder>() {

    /**
     * The rows shown. Assigning it does not notify the list; setData does.
     */
    var items: List<ListItemViewData> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ListItemViewData.TYPE_HEADING ->
                HeadingViewHolder(ListItemHeadingBinding.inflate(inflater, parent, false))
            ListItemViewData.TYPE_ACTION ->
                ActionableViewHolder(RecyclerViewFooterBinding.inflate(inflater, parent, false))
            ListItemViewData.TYPE_LOADING ->
                LoadingViewHolder(ListItemLoadingBinding.inflate(inflater, parent, false))
            ListItemViewData.TYPE_FIRST_USE ->
                FirstUseViewHolder(FirstTimeUseLayoutBinding.inflate(inflater, parent, false))
            ListItemViewData.TYPE_TEXT ->
                TextViewHolder(ListItemTextBinding.inflate(inflater, parent, false))
            ListItemViewData.TYPE_ERROR ->
                ErrorViewHolder(ListItemErrorBinding.inflate(inflater, parent, false))
            ListItemViewData.TYPE_PAGE_HEADER ->
                HeaderViewHolder(ListItemHeaderBinding.inflate(inflater, parent, false))
            ListItemViewData.TYPE_DIVIDER ->
                DividerViewHolder(ListItemDividerBinding.inflate(inflater, parent, false))
            ListItemViewData.TYPE_CHECKABLE_SELECTION ->
                CheckableViewHolder(ListItemTextAndCheckMarkBinding.inflate(inflater, parent, false))
            ListItemViewData.TYPE_TOGGLEABLE ->
                ToggleableViewHolder(ListItemToggleAndTextBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("No row for view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BindableListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Rows changed with a payload (see ListDiffCallback.getChangePayload) are bound partially.
     */
    override fun onBindViewHolder(holder: BindableListViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.partialBind(items[position], payloads)
        }
    }

    override fun onViewRecycled(holder: BindableListViewHolder) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    /**
     * Replaces the rows; only the rows that differ from the current ones are redrawn.
     */
    fun setData(data: List<ListItemViewData>) {
        val diff = DiffUtil.calculateDiff(ListDiffCallback(items, data))
        items = data.toList()
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Appends a page of rows, in place of the loading row that stood at the end while the page
     * was fetched.
     */
    open fun addDataFromPagination(data: List<ListItemViewData>) {
        setData(items.dropLastWhile { it is ListItemViewData.LoadingViewData } + data)
    }

    /**
     * Shows the error row at the end of the list, in place of the loading row of a page that
     * could not be fetched.
     */
    fun showPaginationError(errorItem: ListItemViewData) {
        setData(items.dropLastWhile { it is ListItemViewData.LoadingViewData } + errorItem)
    }

    /**
     * Puts a loading row with the message in place of the error row when the page is fetched
     * again.
     */
    fun onRetryPagination(message: String) {
        setData(
            items.dropLastWhile { it is ListItemViewData.ErrorViewData } +
                ListItemViewData.LoadingViewData(message)
        )
    }

    fun clear() {
        setData(emptyList())
    }

    private class LoadingViewHolder(val binding: ListItemLoadingBinding) : BindableListViewHolder(binding.root) {
        override fun bind(viewData: ListItemViewData) {
            binding.loadingItemText.text = viewData.title
        }
    }

    private class FirstUseViewHolder(val binding: FirstTimeUseLayoutBinding) : BindableListViewHolder(binding.root) {
        override fun bind(viewData: ListItemViewData) {
            binding.description.text = viewData.title
        }
    }

    private class DividerViewHolder(binding: ListItemDividerBinding) : BindableListViewHolder(binding.root) {
        override fun bind(viewData: ListItemViewData) {}
    }
}
