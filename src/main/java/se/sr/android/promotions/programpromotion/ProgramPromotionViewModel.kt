/*
 * Holds the promotion an activity displays and turns user events into tracking calls, using
 * description as the event text and programId as its id. Seen also reports the promotion's own id
 * through the use case.
 */
package se.sr.android.promotions.programpromotion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import se.sr.domain.models.promotion.ProgramPromotion
import se.sr.domain.usecases.promotion.ProgramPromotionSeenUseCase

class ProgramPromotionViewModel @AssistedInject constructor(
    private val promotionTracker: ProgramPromotionTracker,
    private val promotionSeenUseCase: ProgramPromotionSeenUseCase,
    @Assisted val promotion: ProgramPromotion
) : ViewModel() {

    /**
     * Hilt supplies the tracker and use case; the caller passes only the promotion.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            promotion: ProgramPromotion
        ): ProgramPromotionViewModel
    }

    fun promotionClicked() {
        promotionTracker.trackPromotionClicked(promotion.programId, promotion.description)
    }

    fun promotionClosed() {
        promotionTracker.trackPromotionClosed(promotion.programId, promotion.description)
    }

    fun promotionSeen() {
        // The use case runs in viewModelScope, so the seen event below is sent without waiting for
        // it, and clearing the view model cancels any unfinished call.
        viewModelScope.launch {
            promotionSeenUseCase.invoke(promotion.id)
        }

        promotionTracker.trackPromotionSeen(promotion.programId, promotion.description)
    }
}
