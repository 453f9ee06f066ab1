/*
 * Shows one program promotion as a full-screen Compose view and reports what the user does with
 * it. onCreate takes the promotion from saved state or else from the launching intent, builds the
 * view model through the injected factory and renders the view, marking the promotion seen on
 * first composition. The action and dismiss callbacks record the event through the view model and
 * finish the activity; the action also sends a navigation request for the program's fragment.
 */
package se.sr.android.promotions.programpromotion

import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.program.ProgramFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.android.promotions.programpromotion.composables.ProgramPromotionView
import se.sr.designsystem.StilTheme
import se.sr.domain.models.promotion.ProgramPromotion

@AndroidEntryPoint
class ProgramPromotionActivity : Hilt_ProgramPromotionActivity() {

    @Inject
    lateinit var factory: ProgramPromotionViewModel.Factory

    private lateinit var promotion: ProgramPromotion
    private lateinit var viewModel: ProgramPromotionViewModel

    /**
     * The creator lambda reads viewModel when it runs, so the fragment gets this promotion's
     * programId even though the activity is already finishing.
     */
    private fun onAction() {
        viewModel.promotionClicked()
        finish()

        Messaging.send(
            Navigation.FragmentRequest(
                creator = { ProgramFragment.newInstance(viewModel.promotion.programId) }
            )
        )
    }

    private fun onDismiss() {
        viewModel.promotionClosed()
        finish()
    }

    /**
     * Back is tracked as a close, like onDismiss, but only after the default back handling has
     * run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.promotionClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState
            ?.takeIf { it.containsKey(PROGRAM_PROMOTION) }
            ?.getParcelable<Parcelable>(PROGRAM_PROMOTION) as? ProgramPromotion)?.apply {
                promotion = this
            } ?: intent?.apply {
            // A missing extra, or one that is not a ProgramPromotion, stops creation with
            // IllegalArgumentException.
            promotion = getParcelableExtra<Parcelable>(PROGRAM_PROMOTION) as? ProgramPromotion ?: throw IllegalArgumentException("Cannot start ProgramPromotionActivity without promotion.")
        }

        viewModel = factory.create(promotion)
        setContent {
            StilTheme {
                // The constant key runs this once when the content first composes, not on
                // recompositions.
                LaunchedEffect(true) {
                    viewModel.promotionSeen()
                }
                ProgramPromotionView(
                    image = viewModel.promotion.image,
                    description = viewModel.promotion.description,
                    actionText = viewModel.promotion.actionText,
                    altText = viewModel.promotion.altText,
                    onAction = {
                        onAction()
                    },
                    onDismiss = {
                        onDismiss()
                    }
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // Stored under the same key onCreate checks first.
        outState.putParcelable(PROGRAM_PROMOTION, promotion)

        super.onSaveInstanceState(outState, outPersistentState)
    }

    companion object {
        /**
         * Key for both the intent extra and the saved-state entry.
         */
        const val PROGRAM_PROMOTION = "program_promotion"
    }
}
