/*
 * Binds the loading card; bind leaves the inflated layout unchanged.
 */
package se.sr.android.views.cards

import se.sr.android.databinding.CardLoadingBinding

class LoadingCardHolder(val binding: CardLoadingBinding) : CardHolderBase2<MacroPlayerCardViewData.LoadingViewData>(binding.root) {
    override fun bind(viewData: MacroPlayerCardViewData.LoadingViewData) {

    }
}
