/*
 * Fills a given layout with one section of two action rows: remove expired episodes, and remove
 * all, with a caller-supplied label for the second. It then hands the layout to a new bottom sheet
 * dialog and shows it. Each row calls the matching RemoveExpiredActions method and then dismisses
 * the sheet.
 */
package se.sr.android.views.components

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleCoroutineScope

import com.google.android.material.bottomsheet.BottomSheetDialog

import se.sr.android.R
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase

@StabilityInferred(parameters = 0)
class ExpiredExtraMenuPresenter constructor(
    private val contentLayout: ViewGroup,
    private val menuActions: RemoveExpiredActions,
    lifeCycleScope: LifecycleCoroutineScope,
    getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase
) :
    ExtraMenuPresenter(getEpisodeFinishedStatusUseCase, lifeCycleScope) {

    /**
     * Assigned only in show. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sheetDialog: BottomSheetDialog

    fun show(removeAllString: String) {

        val context = contentLayout.context

        val sectionContainer = createSection(context)
        sectionContainer.addView(
            createActionRow(context, getText(R.string.remove_expired)) {
                menuActions.onRemoveAllExpiredEpisodes()
                sheetDialog.dismiss()
            }
        )
        sectionContainer.addView(
            createActionRow(context, removeAllString) {
                menuActions.onRemoveAll()
                sheetDialog.dismiss()
            }
        )
        addDividers(sectionContainer)
        // The section is added to contentLayout on every call, so calling show again on the same
        // layout adds a second section.
        contentLayout.addView(sectionContainer)

        sheetDialog = BottomSheetDialog(context)
        setupBottomsheetAndShow(sheetDialog, contentLayout)
    }
}
