/*
 * Binds the error card so a tap on either the refresh image or the help text calls refreshAction.
 */
package se.sr.android.views.cards

import android.view.View

import se.sr.android.databinding.CardErrorBinding

class ErrorCardHolder(val binding: CardErrorBinding) : CardHolderBase2<MacroPlayerCardViewData.ErrorViewData>(binding.root) {

    override fun bind(viewData: MacroPlayerCardViewData.ErrorViewData) {
        // One lambda is shared by both views, so they behave the same.
        val clickListener: (View) -> Unit = {
            viewData.refreshAction.invoke()
        }
        binding.errorCardRefreshImage.setOnClickListener(clickListener)
        binding.errorCardHelpText.setOnClickListener(clickListener)
    }
}
