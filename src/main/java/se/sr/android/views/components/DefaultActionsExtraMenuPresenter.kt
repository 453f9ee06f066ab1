/*
 * Shows a bottom sheet with a single action row titled from the given string resource. Tapping the
 * row calls menuActions.onRemoveAll() and then dismisses the sheet.
 */
package se.sr.android.views.components

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

class DefaultActionsExtraMenuPresenter(
        private val contentLayout: ViewGroup,
        private val menuActions: DefaultActions,
        private val removeAllTextRes: Int
) : ExtraMenuPresenter() {

    lateinit var sheetDialog: BottomSheetDialog

    fun show() {
        val context = contentLayout.context
        val sectionLayout = createSection(context)

        val removeAllAction = createActionRow(
                context = context,
                title = getText(removeAllTextRes)) {
            menuActions.onRemoveAll()
            // sheetDialog is only assigned further down in show(); the click handler reads it on
            // tap, by which time it is set.
            sheetDialog.dismiss()
        }
        sectionLayout.addView(removeAllAction)

        addDividers(sectionLayout)

        contentLayout.addView(sectionLayout)
        sheetDialog = BottomSheetDialog(context)
        setupBottomsheetAndShow(sheetDialog, contentLayout)
    }
}
