/*
 * Shows a bottom sheet with two actions for the keep-listening list: remove all finished episodes,
 * and remove all. show() adds one section of rows to contentLayout, then creates the dialog and
 * hands both to setupBottomsheetAndShow from ExtraMenuPresenter.
 */
package se.sr.android.views.components

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.sr.android.R
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase

class KeepListeningExtraMenuPresenter(
    private val contentLayout: ViewGroup,
    private val menuActions: KeepListeningActions,
    lifeCycleScope: LifecycleCoroutineScope,
    getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase,
) : ExtraMenuPresenter(
        getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
        lifecycleScope = lifeCycleScope,
    ) {
    /**
     * Assigned only in show(). The row click handlers read it, which works because a click can
     * only come after show() has assigned it.
     */
    lateinit var sheetDialog: BottomSheetDialog

    /**
     * Each call appends another section to the same contentLayout and replaces sheetDialog with a
     * new dialog.
     */
    fun show() {
        val context: Context = contentLayout.context

        val section1 = createSection(context)
        section1.addView(
            createActionRow(context, getText(R.string.remove_all_finished)) {
                menuActions.onRemoveAllFinishedEpisodes()
                sheetDialog.dismiss()
            },
        )
        section1.addView(
            createActionRow(context, getText(R.string.remove_all)) {
                menuActions.onRemoveAll()
                sheetDialog.dismiss()
            },
        )
        addDividers(section1)
        contentLayout.addView(section1)

        sheetDialog = BottomSheetDialog(context)
        setupBottomsheetAndShow(sheetDialog, contentLayout)
    }
}
