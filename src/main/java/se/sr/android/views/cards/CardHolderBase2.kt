/*
 * Base RecyclerView holder for macro player cards: each subclass binds one MacroPlayerCardViewData
 * subtype, and all load images through one shared Glide call.
 */
package se.sr.android.views.cards

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import se.sr.android.images.GlideImageFetcher

abstract class CardHolderBase2<T : MacroPlayerCardViewData>(itemView: View) : RecyclerView.ViewHolder(itemView)
{
    abstract fun bind(viewData: T)

    /**
     * Uses the holder's own context, so the image load follows this item view.
     */
    protected fun loadImage(imageUrl: String, imageView: ImageView) {
        GlideImageFetcher.fetchImageInto(imageUrl, imageView, itemView.context, true)
    }
}
