/*
 * Picks at most one piece of user information to show from an activity: a program promotion
 * screen, an NPS feedback bottom sheet or an in-app review prompt. runUserInformation checks them
 * in that priority order and presents only the first that qualifies, and the review prompt also
 * needs playerClosed to be true. The promotion check loads the promotion into the programPromotion
 * field, and presentProgramPromotion reads that field, so the check must run before the promotion
 * is presented.
 */
package se.sr.android.promotions

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import se.sr.android.R
import se.sr.android.promotions.nps.NPSBottomSheet
import se.sr.android.promotions.programpromotion.ProgramPromotionActivity
import se.sr.domain.models.promotion.ProgramPromotion
import se.sr.domain.usecases.nps.ShouldShowNPSDialogUseCase
import se.sr.domain.usecases.promotion.GetProgramPromotionUseCase
import se.sr.domain.usecases.review.ReviewDialogSeenUseCase
import se.sr.domain.usecases.review.ShouldShowReviewDialogUseCase
import se.sr.domain.util.isSuccessOrNull

class PromotionsManager(
    val activity: Activity,
    val fragmentManager: FragmentManager,
    private val getProgramPromotionUseCase: GetProgramPromotionUseCase,
    private val shouldShowNPSDialogUseCase: ShouldShowNPSDialogUseCase,
    private val shouldShowReviewDialogUseCase: ShouldShowReviewDialogUseCase,
    private val reviewDialogSeenUseCase: ReviewDialogSeenUseCase,
) {
    /**
     * Written only by shouldPresentProgramPromotion; null after a failed or timed-out load, in
     * which case presentProgramPromotion starts nothing.
     */
    private var programPromotion: ProgramPromotion? = null

    interface Factory {
        fun create(activity: Activity, fragmentManager: FragmentManager): PromotionsManager
    }

    private fun presentNPSDialog() {
        val dialog = NPSBottomSheet().apply {
            setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.AppTheme_NPSFeedbackDialog,
            )
        }
        // TAG becomes the fragment tag of the bottom sheet in the fragment manager.
        dialog.show(fragmentManager, TAG)
    }

    private fun presentProgramPromotion() {
        programPromotion?.let { promotion ->
            activity.startActivity(
                Intent(activity, ProgramPromotionActivity::class.java).apply {
                    // ProgramPromotionActivity reads the promotion back under this extra key, so
                    // both sides must use the same string.
                    putExtra(
                        "program_promotion",
                        promotion,
                    )
                },
            )
        }
    }

    private fun presentReviewDialog() {
        val manager = ReviewManagerFactory.create(activity)

        val request = manager.requestReviewFlow()
        // The listener runs later, after the review request finishes.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    reviewDialogSeenUseCase.invoke()
                }
            } else {
                // A failed request is only reported to Crashlytics and is not retried.
                FirebaseCrashlytics.getInstance()
                    .recordException(
                        Throwable(
                            "Present review dialog failed: ${task.exception?.message}",
                        ),
                    )
            }
        }
        // This call runs right away, without waiting for the request, so the dialog is marked seen
        // even if the request fails; on success it runs a second time once the flow completes.
        reviewDialogSeenUseCase.invoke()
    }

    private fun shouldPresentNPSDialog(): Boolean = shouldShowNPSDialogUseCase.invoke()

    private fun shouldPresentReviewDialog(): Boolean = shouldShowReviewDialogUseCase.invoke()

    private suspend fun shouldPresentProgramPromotion(): Boolean {
        try {
            // A promotion that does not load in time is skipped
            return withTimeout(PROMOTION_TIMEOUT) {
                val result =
                    getProgramPromotionUseCase().isSuccessOrNull() ?: run {
                        programPromotion = null
                        return@withTimeout false
                    }

                programPromotion = result
                true
            }
        } catch (ex: TimeoutCancellationException) {
            // Clearing the field here stops a promotion from an earlier call from being shown
            // after a timeout.
            programPromotion = null
            return false
        }
    }

    suspend fun runUserInformation(playerClosed: Boolean) {
        if (shouldPresentProgramPromotion()) {
            presentProgramPromotion()
        } else if (shouldPresentNPSDialog()) {
            presentNPSDialog()
        } else if (shouldPresentReviewDialog() && playerClosed) {
            presentReviewDialog()
        }
    }

    companion object {
        private const val TAG = "UserInformationManager"
        /**
         * In milliseconds, as withTimeout expects.
         */
        private const val PROMOTION_TIMEOUT: Long = 500
    }
}
