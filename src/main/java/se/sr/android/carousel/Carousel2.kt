/*
 * Adapts a list of MacroPlayerCardViewData to RecyclerView card holders. Each item's viewType
 * decides, in onCreateViewHolder, which binding is inflated and which holder wraps it.
 * onBindViewHolder then casts the item to the data subtype that matches that holder. setData swaps
 * the whole list and redraws every row.
 */
package se.sr.android.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import se.sr.android.databinding.CardErrorBinding
import se.sr.android.databinding.CardLoadingBinding
import se.sr.android.databinding.CardSwipeBinding
import se.sr.android.databinding.CardSwipeNewsBinding
import se.sr.android.views.cards.CardHolderBase2
import se.sr.android.views.cards.EpisodeCardHolder
import se.sr.android.views.cards.ErrorCardHolder
import se.sr.android.views.cards.LiveArticleCardHolder
import se.sr.android.views.cards.LoadingCardHolder
import se.sr.android.views.cards.MacroPlayerCardViewData
import se.sr.android.views.cards.NewsEpisodeCardHolder
import se.sr.android.views.cards.SquareCardView

open class Carousel2 : RecyclerView.Adapter<CardHolderBase2<*>>() {

    /**
     * Replaced as a whole by setData and never changed in place.
     */
    protected var items: List<MacroPlayerCardViewData> = listOf()
    /**
     * Read only when a holder is created, so holders that already exist keep the value they were
     * built with.
     */
    var allowCardSqueezing = false

    override fun getItemCount(): Int = items.size

    /**
     * The data's viewType must be one of -1, 0, 1, 2 or 3, or onCreateViewHolder throws for this
     * position.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    fun setData(data: List<MacroPlayerCardViewData>) {
        items = data

        // Rebinds every visible row with no diffing, so any list change redraws the whole
        // carousel.
        notifyDataSetChanged()
    }

    /**
     * Only ever turns the flag on: false leaves the root untouched, and a root that is not a
     * SquareCardView is skipped by the safe cast.
     */
    private fun setAllowCardSqueezing(allowSmallerHeight: Boolean, binding: ViewBinding) {
        // Lets a square card root shrink below its square height
        if (allowSmallerHeight) {
            (binding.root as? SquareCardView)?.setAllowSmallerHeight(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: CardHolderBase2<*>, position: Int) {

        val data = items[position]

        // The casts are unchecked, so an item whose subtype does not match its holder throws
        // ClassCastException here; any other holder type is left unbound.
        when (holder) {
            is LiveArticleCardHolder -> holder.bind(data as MacroPlayerCardViewData.LiveArticleData)

            is EpisodeCardHolder -> holder.bind(data as MacroPlayerCardViewData.EpisodeCardData)

            is LoadingCardHolder -> holder.bind(data as MacroPlayerCardViewData.LoadingViewData)

            is ErrorCardHolder -> holder.bind(data as MacroPlayerCardViewData.ErrorViewData)

            is NewsEpisodeCardHolder -> holder.bind(data as MacroPlayerCardViewData.NewsEpisodeCardData)

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolderBase2<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Two types can share a layout, for example 2 inflates the same CardSwipeBinding as 1 but
        // wraps it in LiveArticleCardHolder instead of EpisodeCardHolder.
        return when (viewType) {
            -1 -> {
                val binding = CardErrorBinding.inflate(inflater, parent, false)
                setAllowCardSqueezing(allowCardSqueezing,binding)
                ErrorCardHolder(binding)
            }
            0 -> {
                val binding = CardLoadingBinding.inflate(inflater, parent, false)
                setAllowCardSqueezing(allowCardSqueezing,binding)
                LoadingCardHolder(binding)
            }
            1 -> {
                val binding = CardSwipeBinding.inflate(inflater, parent, false)
                setAllowCardSqueezing(allowCardSqueezing,binding)
                EpisodeCardHolder(binding)
            }
            2 -> {
                val binding = CardSwipeBinding.inflate(inflater, parent, false)
                setAllowCardSqueezing(allowCardSqueezing,binding)
                LiveArticleCardHolder(binding)
            }
            3 -> {
                val binding = CardSwipeNewsBinding.inflate(inflater, parent, false)
                setAllowCardSqueezing(allowCardSqueezing,binding)
                NewsEpisodeCardHolder(binding)
            }
            else -> error("Unknown view type: $viewType")
        }
    }
}
